// Command of the privacy policy screen that returns to the main menu
// -----------------------------------

final class PrivacyMainMenuCommand extends Command {
    PrivacyMainMenuCommand(PrivacyPolicyScreen privacyPolicyScreen, String label) {
        super(label);
    }
    public final void onCommand(UiEvent evt) {
        new MainMenuScreen().show();
    }
}
