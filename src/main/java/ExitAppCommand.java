// Command of the menus and list screens that closes the application
// -----------------------------------

final class ExitAppCommand extends Command {
    ExitAppCommand(BaseForm netBankingMenu, String label) {
        super(label);
    }

    public final void onCommand(UiEvent evt) {
        super.onCommand(evt);
        TheVault.APP_INST.destroyApp(true);
    }
}
