// Command of the net banking menu that closes the application
// -----------------------------------

final class ExitAppCommand extends Command2 {
    ExitAppCommand(NetBankingMenu netBankingMenu, String label) {
        super(label);
    }

    public final void onAction(UiEvent evt) {
        super.onAction(evt);
        TheVault.APP_INST.destroyApp(true);
    }
}
