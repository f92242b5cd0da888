// Command of the net banking menu that returns to the main menu
// -----------------------------------

final class MainMenuReturnCommand extends Command2 {
    MainMenuReturnCommand(NetBankingMenu netBankingMenu, String label) {
        super(label);
    }
    public final void onAction(UiEvent evt) {
        new MainMenuScreen().show();
    }
}
