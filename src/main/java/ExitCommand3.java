final class ExitCommand3 extends Command {

  ExitCommand3(PasswordScreen2 passwordscreen2, String s) {
    super(s);
  }

  /**
   * Runs the base command handling, then always destroys the application.
   */
  public final void onCommand(UiEvent actionevent) {
    super.onCommand(actionevent);
    TheVault.APP_INST.destroyApp(true);
  }

}
