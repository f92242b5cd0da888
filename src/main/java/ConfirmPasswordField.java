final class ConfirmPasswordField extends TextField {

  ConfirmPasswordField(NewPasswordScreen passwordscreen2) {
  }

  /**
   * After the base fill, copies this field's text into NewPasswordScreen.confirmedPassword.
   */
  protected final void fillDefault() {
    super.fillDefault();
    NewPasswordScreen.confirmedPassword = this.getText();
  }

}
