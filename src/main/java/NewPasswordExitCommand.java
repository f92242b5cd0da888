/**
 * Command that runs the base command handling, then calls TheVault.APP_INST.destroyApp(true).
 */
final class NewPasswordExitCommand extends Command {

  NewPasswordExitCommand(NewPasswordScreen passwordscreen2, String s) {
    super(s);
  }

  public final void onCommand(UiEvent actionevent) {
    super.onCommand(actionevent);
    TheVault.APP_INST.destroyApp(true);
  }

}
