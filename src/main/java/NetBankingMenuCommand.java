/**
 * Back command of the Store Account Details screen: shows the net banking menu.
 */
final class NetBankingMenuCommand extends Command {
	// The screen argument is not stored.
	NetBankingMenuCommand(final StoreAccountScreen screen, final String name) {
		super(name);
	}

	/**
	 * Opens a new NetBankingMenu each time.
	 */
	public final void onCommand(final UiEvent e) {
		new NetBankingMenu().show();
	}
}
