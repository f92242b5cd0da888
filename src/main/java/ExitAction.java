/**
 * Command that runs the base handling, then destroys the application through TheVault.APP_INST.
 */
final class ExitAction extends Command
{
	 ExitAction(final MainMenuScreen scr, final String text)
		{
			super(text);
		}
	    public final void onCommand(final UiEvent ev)
	    {
	    	super.onCommand(ev);
	    	TheVault.APP_INST.destroyApp(true);
	    }
 }
