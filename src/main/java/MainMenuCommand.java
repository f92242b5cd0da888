final class
MainMenuCommand
extends Command
{
    MainMenuCommand(final InformationForm InformationForm,final String label)
    {
        super(label);
    }

    public final void
    onCommand(
        final UiEvent evt
    )
    {
         // Unlike ExitCommand, this skips super.onCommand and only opens a fresh main menu.
         new MainMenuScreen().show();
    }
}
