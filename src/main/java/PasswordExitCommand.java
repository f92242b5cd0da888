/**
 * PasswordExitCommand stores exit command for exiting the application
 * 
 *
 */
final class PasswordExitCommand extends Command
{
	/**
	 * Constructs an exit command with the specified name.
	 */
	PasswordExitCommand(final PasswordScreen screen, final String name){
		super(name);
	}

	/**
	 * This command exits the app.
	 */
	public final void onCommand(final UiEvent e){
		// The base handling runs first, then the app is destroyed unconditionally.
		super.onCommand(e);
		//Exit from application when user click exit command
		TheVault.APP_INST.destroyApp(true);
	}
}
