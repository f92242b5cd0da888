final class StoredValueFieldA extends TextField {
  
  StoredValueFieldA(PasswordScreen2 passwordscreen2) {
  }

  /**
   * After the base fill, copies this field's text into PasswordScreen2.password.
   */
  protected final void fillDefault() {
    super.fillDefault();
    PasswordScreen2.password = this.getText();
  }
}
