// Command of the menus that returns to the main menu
// -----------------------------------

final class MainMenuReturnCommand extends Command {
    MainMenuReturnCommand(BaseForm netBankingMenu, String label) {
        super(label);
    }
    public final void onCommand(UiEvent evt) {
        new MainMenuScreen().show();
    }
}
