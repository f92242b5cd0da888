/**
 * First step after the theme is loaded: makes sure the record stores exist, then asks for the
 * password if one is set, or for a new one on the first run. It has no screen of its own.
 */
public final class StartScreen {

    public StartScreen() {
    }

    public final void show() {
        RecordStorage.createStores();
        RecordStorage.loadPassword();
        if (RecordStorage.hasPassword) {
            new PasswordScreen().show();
        } else {
            NewPasswordScreen.changingPassword = false;
            new NewPasswordScreen().show();
        }
    }
}
