/**
 * Asks for the password, checks it against the stored one and opens the next screen. The entered
 * text is read from the static password field, and the static changingPassword flag, which callers
 * set before building the screen, picks both the button label and where a correct entry leads. A
 * short entry or a mismatch sets a static flag on DeleteConfirmScreen and shows that screen as a
 * dialog.
 */
public final class PasswordScreen extends BaseForm implements ActionListener {
    private Button submitButton;
    private TextField passwordField;
    static String password;
    private Command exitCommand = new PasswordExitCommand(this, "Exit");
    private Command backCommand = new PasswordMainMenuCommand(this, "Back");
    public static boolean changingPassword = false;

    public PasswordScreen() {
        super("Password Screen");
        setLayout(new RowColumnLayout(2));
        setTransition(Transition.fade(700));

        Label enterPasswordLabel = new Label("Enter The Password");
        enterPasswordLabel.setAlignment(4);
        enterPasswordLabel.getStyle()
                                    .setMargin(40, 5, 0, 0);

        passwordField = new PasswordField(this);
        passwordField.setConstraint(TextField.PASSWORD);

        // creates panel that lets us have more then one textfield
        Panel passwordPanel = new Panel(new RowColumnLayout(2));
        passwordPanel.addComponent(passwordField);
        passwordPanel.getStyle()
                           .setMargin(0, 10, 40, 40);

        submitButton = new Button();
        if (!changingPassword) {
            submitButton.setText("Enter Password");
        } else {
            submitButton.setText("Enter Existing Password");
        }
        submitButton.setAlignment(4);
        submitButton.addActionListener(this);
        submitButton.getStyle().setMargin(0, 0, 10, 10);
        submitButton.getSelectedStyle().setMargin(0, 0, 10, 10);
        submitButton.getPressedStyle().setMargin(0, 0, 10, 10);

        addCommand(backCommand);
        addCommand(exitCommand);

        addComponent(enterPasswordLabel);
        addComponent(passwordPanel);
        addComponent(submitButton);
    }

    public final void onCommand(UiEvent evnt) {
        // Entries under six characters are turned away before the stored password is read.
        if (password.length() < 6) {
            DeleteConfirmScreen.shortPasswordError = true;
            new DeleteConfirmScreen()
                    .showDialog(10, 180, 0, 0, false, false); // show error message
            return;
        }

        // Loads the stored password into RecordStorage.password; the comparison below reads that
        // field, so this call must come first.
        RecordStorage.loadPassword();

        // correct password?
        if (RecordStorage.password.equals(password)) {
            if (changingPassword) {
                // Clearing the flag makes the next PasswordScreen show the plain label and lead to
                // the main menu; NewPasswordScreen's own flag is set before that screen is built.
                changingPassword = false;
                NewPasswordScreen.changingPassword = true; // bool value tell the NewPasswordScreen class that it changing an existing passord
                RecordStorage.savePassword("EMPTY");
                new NewPasswordScreen().show();
                return;
            }
            new MainMenuScreen().show();
        } else {
            DeleteConfirmScreen.passwordMismatchError = true;
            new DeleteConfirmScreen()
                    .showDialog(10, 180, 0, 0, false, false); // show error message
        }
    }
}
