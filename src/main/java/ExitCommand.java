/**
 * Command that runs the base command handling, then calls destroyApp(true) on TheVault.APP_INST.
 */
final class
ExitCommand
extends Command
{
    ExitCommand(final CardViewScreen myMIDlet,final String label)
    {
        super(label);
        
    }

    public final void
    onCommand(
        final UiEvent evt
    )
    {
        super.onCommand(evt);
       TheVault.APP_INST.destroyApp(true);
    }
}
