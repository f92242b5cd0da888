final class MainMenuAction extends Command
{
	    
	    /**
	     * Only the text reaches the superclass; scr is not stored.
	     */
	    MainMenuAction( final CardHelpScreen scr, final String text)
		{
			super(text);
		}
	    /**
	     * Unlike ExitAction, this does not call super.onCommand before switching screens.
	     */
	    public final void onCommand(final UiEvent ev)
	    {
		new MainMenuScreen().show();
	}
    }
