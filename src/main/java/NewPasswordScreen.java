/**
 * Sets a new password: on the first run, and after the old password was checked in change mode
 * (changingPassword). The two fields copy their text into password and confirmedPassword.
 */
public final class NewPasswordScreen extends BaseForm implements ActionListener {
    /**
     * Only the submit button needs a field, because onCommand compares each event's source with
     * it.
     */
    private Button submitButton;
    private TextField passwordField;
    private TextField confirmField;
    private Command exitCommand = new NewPasswordExitCommand(this, "Exit");
    /**
     * This is read once, when the screen is built, to choose the title, so it must be set before
     * construction. A successful save clears it.
     */
    public static boolean changingPassword = false;
    /**
     * Static and written by NewPasswordField.fillDefault, so submit checks whatever text the field
     * last handed over rather than reading the field here.
     */
    static String password;
    static String confirmedPassword;

    public NewPasswordScreen() {
        super("Password Screen");
        setLayout(new RowColumnLayout(2));
        setTransition(Transition.fade(700));

        // The title is fixed at construction; changing the flag later does not retitle an open
        // screen.
        Label titleLabel = new Label(changingPassword ? "Change Your Password" : "Set Up A Password");
        titleLabel.setAlignment(4);
        titleLabel.getStyle().setMargin(20, 5, 0, 0);

        Label passwordLabel = new Label("Enter New Password");
        passwordField = new NewPasswordField(this);
        passwordField.setConstraint(TextField.PASSWORD);

        Label confirmLabel = new Label("Confirm Password");
        confirmField = new ConfirmPasswordField(this);
        confirmField.setConstraint(TextField.PASSWORD);

        // both fields in one panel, each below its label
        Panel passwordPanel = new Panel(new RowColumnLayout(2));
        passwordPanel.addComponent(passwordLabel);
        passwordPanel.addComponent(passwordField);
        passwordPanel.addComponent(confirmLabel);
        passwordPanel.addComponent(confirmField);
        passwordPanel.getStyle().setMargin(0, 10, 10, 10);

        submitButton = new Button("Save Password");
        submitButton.setAlignment(4);
        // onCommand ignores any event whose source is not this button.
        submitButton.addActionListener(this);
        submitButton.getStyle().setMargin(0, 0, 10, 10);
        submitButton.getSelectedStyle().setMargin(0, 0, 10, 10);
        submitButton.getPressedStyle().setMargin(0, 0, 10, 10);

        addCommand(exitCommand);

        addComponent(titleLabel);
        addComponent(passwordPanel);
        addComponent(submitButton);
    }

    public final void onCommand(final UiEvent e) {
        if (!e.getSource().equals(submitButton)) {
            return;
        }
        // Length is checked before the match, so a 5-character password with a different
        // confirmation reports the short-password error, not a mismatch. A null password also
        // counts as too short.
        if (password == null || password.length() < 6) {
            DeleteConfirmScreen.shortPasswordError = true;
            // The static flag set just before tells DeleteConfirmScreen which message to show.
            // Returning early leaves the stored password unchanged.
            new DeleteConfirmScreen().show(10, 180, 0, 0, false, false);
            return;
        }
        if (!password.equals(confirmedPassword)) {
            DeleteConfirmScreen.passwordMismatchError = true;
            new DeleteConfirmScreen().show(10, 180, 0, 0, false, false);
            return;
        }
        // The password is saved, then change mode is cleared, and only then does the main menu
        // open.
        RecordStorage.savePassword(password);
        changingPassword = false;
        new MainMenuScreen().show();
    }
}
