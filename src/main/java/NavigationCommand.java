/**
 * Back command of the Store Account Details screen: shows the net banking menu.
 */
final class NavigationCommand extends Command {
	// The screen argument is not stored.
	NavigationCommand(final StoreAccountScreen screen, final String name) {
		super(name);
	}

	/**
	 * Opens a new NetBankingMenu each time.
	 */
	public final void onCommand(final UiEvent e) {
		new NetBankingMenu().show();
	}
}
