/**
 * 
 * DebitCardHelpBackCommand is a back command
 * which shows the card help screen
 */

final class DebitCardHelpBackCommand extends Command {
	//DebitCardHelpBackCommand is a constructor defines user's back command click
	DebitCardHelpBackCommand(final BaseForm screen, final String name){
		//Creates the command with the given name
		super(name);
	}

	/**
	 * Always opens a new CardHelpScreen; the screen argument is not stored.
	 */
	public final void onCommand(final UiEvent e){
		//Displaying CardHelpScreen screen when they click "back command"
		new CardHelpScreen().show();
	}
}
