/**
 * 
 * DebitCardsMenuCommand is a back command
 * which shows the debit cards menu
 */

final class DebitCardsMenuCommand extends Command {
	//DebitCardsMenuCommand is a constructor defines user's back command click
	DebitCardsMenuCommand(final StoreCardForm screen, final String name) {
		//Creates the command with the given name
		super(name);
	}

	/**
	 * Opens a new DebitCardsMenu each time; the screen argument is not stored.
	 */
	public final void onCommand(final UiEvent e) {
		//Displaying DebitCardsMenu screen when they click "back command"
		new DebitCardsMenu().show();
	}
}
