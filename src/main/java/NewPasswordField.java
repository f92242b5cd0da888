final class NewPasswordField extends TextField {
  
  NewPasswordField(NewPasswordScreen passwordscreen2) {
  }

  /**
   * After the base fill, copies this field's text into NewPasswordScreen.password.
   */
  protected final void fillDefault() {
    super.fillDefault();
    NewPasswordScreen.password = this.getText();
  }
}
