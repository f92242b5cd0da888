/**
 * PasswordField is the class which uses textfield to set password
 */
 
final class PasswordField extends TextField{

	/**
	 * The screen argument is not stored.
	 */
	PasswordField(final PasswordScreen s){}
	
	//When the text field is started
	protected final void fillDefault(){
		// The base start runs first, then the field's current text is copied into the shared
		// static password.
		super.fillDefault();
		//Getting password from TextField
		PasswordScreen.password = getText();
	}
}
