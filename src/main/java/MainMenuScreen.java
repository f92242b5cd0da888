//
// Menu screen
//

public final class MainMenuScreen extends BaseForm implements ActionListener {
    /**
     * Each button is kept in a field so onCommand can tell which one raised an event by comparing
     * it with the event source.
     */
    private Button creditCardButton;
    private Button debitCardButton;
    private Button netBankingButton;
    private Button changePasswordButton;
    private Button informationButton;
    private Button helpButton;
    private Button privacyPolicyButton;
    /**
     * Each new MainMenuScreen gets its own exit command, which the constructor adds to the form
     * before the buttons.
     */
    private Command exitCommand = new ExitAction(this, "Exit");

    /**
     * Builds seven buttons, each with an icon from the theme bundle, zero padding and this screen
     * as its action listener, then adds the exit command and the buttons.
     */
    public MainMenuScreen() {
        super("Main Menu");

        // The local name refers to this same form; layout, command and components are all set
        // through it, and RowColumnLayout with 2 stacks the buttons in one column at full width.
        MainMenuScreen mainMenuScreen;
        (mainMenuScreen = this).setLayout(new RowColumnLayout(2));
        setTransition(Transition.fade(700));

        // credit card button
        creditCardButton = new Button("Credit Card");
        creditCardButton.setTextPosition(3);
        // The image is scaled to 32 by 32; the debit card and net banking buttons below use their
        // theme images at their own size.
        creditCardButton.setIcon(
                TheVault.themeBundle.getImage("CreditDefault").scaled(32, 32));
        creditCardButton.getStyle()
                                  .setPadding(0, 0, 0, 0);
        // The selected style gets the same padding and margin as the normal style, so the two
        // states of the button match.
        creditCardButton.getSelectedStyle()
                                  .setPadding(0, 0, 0, 0);
        // Only this first button has 20 as its first margin value; the six others use 5 there.
        creditCardButton.getStyle()
                                  .setMargin(20, 0, 5, 5);
        creditCardButton.getSelectedStyle()
                                  .setMargin(20, 0, 5, 5);
        creditCardButton.addActionListener(this);

        // debit card button
        debitCardButton = new Button("Debit Card");
        debitCardButton.setTextPosition(3);
        debitCardButton.setIcon(
                TheVault.themeBundle.getImage("Blank"));
        debitCardButton.getStyle()
                                   .setPadding(0, 0, 0, 0);
        debitCardButton.getSelectedStyle()
                                   .setPadding(0, 0, 0, 0);
        debitCardButton.getStyle()
                                   .setMargin(5, 0, 5, 5);
        debitCardButton.getSelectedStyle()
                                   .setMargin(5, 0, 5, 5);
        debitCardButton.addActionListener(this);

        // net banking button
        netBankingButton = new Button("Net Banking");
        netBankingButton.setTextPosition(3);
        netBankingButton.setIcon(
                TheVault.themeBundle.getImage("eBay"));
        netBankingButton.getStyle()
                                    .setPadding(0, 0, 0, 0);
        netBankingButton.getSelectedStyle()
                                    .setPadding(0, 0, 0, 0);
        netBankingButton.getStyle()
                                    .setMargin(5, 0, 5, 5);
        netBankingButton.getSelectedStyle()
                                    .setMargin(5, 0, 5, 5);
        netBankingButton.addActionListener(this);

        // change password buton
        changePasswordButton = new Button("Change Password");
        changePasswordButton.setTextPosition(3);
        changePasswordButton.setIcon(
                TheVault.themeBundle.getImage("Settings").scaled(32, 32));
        changePasswordButton.getStyle()
                                       .setPadding(0, 0, 0, 0);
        changePasswordButton.getSelectedStyle()
                                       .setPadding(0, 0, 0, 0);
        changePasswordButton.getStyle()
                                       .setMargin(5, 0, 5, 5);
        changePasswordButton.getSelectedStyle()
                                       .setMargin(5, 0, 5, 5);
        changePasswordButton.addActionListener(this);

        // help button        
        helpButton = new Button("Help");
        helpButton.setTextPosition(3);
        helpButton.setIcon(
            TheVault.themeBundle.getImage("Help").scaled(32,32));
        helpButton.getStyle()
                                     .setPadding(0, 0, 0, 0);
        helpButton.getSelectedStyle()
                                     .setPadding(0, 0, 0, 0);
        helpButton.getStyle()
                                     .setMargin(5, 0, 5, 5);
        helpButton.getSelectedStyle()
                                     .setMargin(5, 0, 5, 5);
        helpButton.addActionListener(this);
        
        // this button goes to the InformationForm
        informationButton = new Button("Information");
        informationButton.setTextPosition(3);
        informationButton.setIcon(
                TheVault.themeBundle.getImage("About").scaled(32, 32));
        informationButton.getStyle()
                                       .setPadding(0, 0, 0, 0);
        informationButton.getSelectedStyle()
                                       .setPadding(0, 0, 0, 0);
        informationButton.getStyle()
                                       .setMargin(5, 0, 5, 5);
        informationButton.getSelectedStyle()
                                       .setMargin(5, 0, 5, 5);
        informationButton.addActionListener(this);
        
        // Button - goes to PrivacyPolicyScreen
        privacyPolicyButton = new Button("Privacy Policy");
        privacyPolicyButton.setTextPosition(3);
        privacyPolicyButton.setIcon(
            TheVault.themeBundle.getImage("Privacy").scaled(32,32));
        privacyPolicyButton.getStyle()
                                     .setPadding(0, 0, 0, 0);
        privacyPolicyButton.getSelectedStyle()
                                     .setPadding(0, 0, 0, 0);
        privacyPolicyButton.getStyle()
                                     .setMargin(5, 0, 5, 5);
        privacyPolicyButton.getSelectedStyle()
                                     .setMargin(5, 0, 5, 5);
        privacyPolicyButton.addActionListener(this);

        // add exit command
        mainMenuScreen.addCommand(exitCommand);

        // add buttons to the form
        mainMenuScreen.addComponent(creditCardButton);
        // The column shows the buttons in the order they are added here, so help comes before
        // information.
        mainMenuScreen.addComponent(debitCardButton);
        mainMenuScreen.addComponent(netBankingButton);
        mainMenuScreen.addComponent(changePasswordButton);
        mainMenuScreen.addComponent(helpButton);
        mainMenuScreen.addComponent(informationButton);
        mainMenuScreen.addComponent(privacyPolicyButton);
    }

    /**
     * Every source check runs in turn rather than stopping at the first match; each match builds a
     * new screen and shows it, so no screen is reused between visits.
     */
    public final void onCommand(UiEvent evnt) {
        // This is the event handler for all the buttons

        if (evnt.getSource()
                      .equals(creditCardButton)) {
            new CreditCardsMenu().show();
        }

        if (evnt.getSource()
                      .equals(debitCardButton)) {
            new DebitCardsMenu().show();
        }

        if (evnt.getSource()
                      .equals(netBankingButton)) {
            new NetBankingMenu().show();
        }

        if (evnt.getSource()
                      .equals(changePasswordButton)) {
            // The static flag has to be set before the screen is built, because the PasswordScreen
            // constructor reads it to choose its button label and its onCommand reads it to send a
            // correct entry on to NewPasswordScreen instead of the main menu.
            PasswordScreen.changingPassword = true; // boolean value tell the PasswordScreen class that it changing an existing passord
            new PasswordScreen().show();
        }

        if (evnt.getSource()
                .equals(informationButton)) {
            new InformationForm().show(); // go to the information form

        }
        
        if (evnt.getSource()
                .equals(helpButton)) {
            new CardHelpScreen().show(); // go to the help form

        }
        
        if (evnt.getSource()
                .equals(privacyPolicyButton)) {
            new PrivacyPolicyScreen().show(); // go to the privacy policy screen

        }
    }
}
