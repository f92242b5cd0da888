/**
 * PasswordMainMenuCommand stores a command which displays MainMenuScreen 
 * when user clicks on it.
 * 
 */
final class PasswordMainMenuCommand extends Command {
	//Constructs a PasswordMainMenuCommand with the specified name.
	PasswordMainMenuCommand(final PasswordScreen screen, final String name){
		super(name);
	}

	/**
	 * Opens a new MainMenuScreen each time; the screen argument is not stored.
	 */
	@Override
	public final void onCommand(final UiEvent e){
		//Redirects user to MainMenuScreen, leaving a password change
		PasswordScreen.changingPassword = false;
		new MainMenuScreen().show();
	}
}
