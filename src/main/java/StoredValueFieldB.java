final class StoredValueFieldB extends TextField {

  StoredValueFieldB(PasswordScreen2 passwordscreen2) {
  }

  /**
   * After the base fill, copies this field's text into PasswordScreen2.confirmedPassword.
   */
  protected final void fillDefault() {
    super.fillDefault();
    PasswordScreen2.confirmedPassword = this.getText();
  }

}
