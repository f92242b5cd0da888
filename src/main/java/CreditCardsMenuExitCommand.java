/**
 * Command whose action ends the application through TheVault.APP_INST.destroyApp(true).
 */
final class CreditCardsMenuExitCommand extends Command {

	CreditCardsMenuExitCommand(final CreditCardsMenu cm, final String titleObject) {
		super(titleObject);
	}

	public final void onCommand(final UiEvent e) {

		super.onCommand(e);
		TheVault.APP_INST.destroyApp(true);

	}
}
