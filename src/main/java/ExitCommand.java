final class
ExitCommand
extends Command2
{
    ExitCommand(final CardViewScreen myMIDlet,final String label)
    {
        super(label);
        
    }

    public final void
    performAction(
        final UiEvent evt
    )
    {
        super.performAction(evt);
       // Runs the end-of-app ad setup on the stored first MIDlet instance.
       TheVault.APP_INST.destroyApp(true);
    }
}
