/**
 * Builds a read-only detail view of one stored net-banking account from public static fields,
 * which other code must fill before the screen is constructed, and sends its five buttons to other
 * screens. The constructor first calls RecordStorage.loadEntryFive with the account title. It then
 * copies each static value into labels once, so later changes to those fields do not reach a
 * screen already built. Captions go into one panel and their values into another, added in
 * matching order so the nth caption pairs with the nth value. onCommand compares the event source
 * with each stored button and shows the matching next screen.
 */
public final class AccountInfoScreen extends BaseForm implements ActionListener {

    /**
     * The buttons are kept as fields because onCommand identifies the pressed control by comparing
     * the event source against them.
     */
    private Button deleteButton;
    private Button editButton;
    private Button netBankingAccountsItem;
    private Button netBankingMenuItem;
    private Button mainMenuItem;



    /**
     * When true, extraFieldValues must be non-null, since the constructor reads its length without
     * a null check; when false, the array is never touched.
     */
    public static boolean extraFieldsPresent;
    /**
     * Flat list of caption/value pairs: even indices hold captions and odd indices hold their
     * values. Only the first ten entries (five pairs) can be shown.
     */
    public static String[] extraFieldValues;
    /**
     * bankName, userId, password and comment are each concatenated after ":  ", so a null one
     * shows as ":  null", because Java string concatenation turns null into "null".
     */
    public static String bankName;
    public static String userId;
    public static String password;
    public static String comment;
    /**
     * Used both as the key passed to RecordStorage.loadEntryFive and as the heading label text.
     */
    public static String accountTitle;

    public AccountInfoScreen() {
        super("Account Info");
        System.out.println("Information Constructor");

        setLayout(new RegionLayout());
        setTransitionOutAnimator(Transition.fade(700));
        // Alias for this, through which the constructor sets the button fields and registers
        // itself as their listener.
        AccountInfoScreen screen = this;

        // Runs before any label reads the static fields below, so whatever it assigns to them is
        // what the screen shows.
        RecordStorage.loadEntryFive(accountTitle);



        Panel topPanel = new Panel(new RowColumnLayout(2));
        topPanel.getStyle().setMargin(10, 0, 8, 0);
        topPanel.getSelectedStyle().setMargin(10, 0, 8, 0);

        Label panelLabel = new Label();
        panelLabel.setText(accountTitle);
        panelLabel.getStyle().setFont(TheVault.themeBundle.getFont("Font 2"));
        topPanel.addComponent(panelLabel);

        Panel logoPanel = new Panel();
        Label logoLabel = new Label();
        logoLabel.setIcon(TheVault.themeBundle.getImage("eBay").scaled(32, 32));
        logoPanel.addComponent(logoLabel);

        Panel topContainer = new Panel(new RowColumnLayout(1));
        topContainer.addComponent(logoPanel);
        topContainer.addComponent(topPanel);
        topContainer.getStyle().setMargin(5, 0, 0, 0);
        topContainer.getSelectedStyle().setMargin(5, 0, 0, 0);


        Panel leftPanel = new Panel(new RowColumnLayout(1));
        leftPanel.getStyle().setMargin(5, 0, 5, 0);
        leftPanel.getSelectedStyle().setMargin(5, 0, 5, 0);

        // Each row adds its caption here and its value to valuePanel in the same step, keeping the
        // two orders in step; adding one without the other would shift every later pair.
        Panel labelPanel = new Panel(new RowColumnLayout(2));
        Panel valuePanel = new Panel(new RowColumnLayout(2));

        Label l1 = new Label();
        l1.setText("Bank Name");
        l1.setAlignment(1);
        Label l2 = new Label();
        l2.setText(":  " + bankName);
        l2.setAlignment(1);
        labelPanel.addComponent(l1);
        valuePanel.addComponent(l2);

        Label l3 = new Label();
        l3.setText("User Id");
        l3.setAlignment(1);
        Label l4 = new Label();
        l4.setText(":  " + userId);
        l4.setAlignment(1);
        labelPanel.addComponent(l3);
        valuePanel.addComponent(l4);

        Label l5 = new Label();
        l5.setText("Password");
        l5.setAlignment(1);
        Label l6 = new Label();
        l6.setText(":  " + password);
        l6.setAlignment(1);
        labelPanel.addComponent(l5);
        valuePanel.addComponent(l6);

        // Each block below shows one more pair only when the array is long enough. A count of 5,
        // for example, passes the checks for 2 and 4 and shows entries 0 to 3, while entry 4 has
        // no value and is skipped. Nothing past index 9 is ever shown.
        if (extraFieldsPresent) {
            int count = extraFieldValues.length;

            if (count >= 2) {
                Label l7 = new Label();
                l7.setText(extraFieldValues[0]);
                l7.setAlignment(1);
                Label l8 = new Label();
                l8.setText(":  " + extraFieldValues[1]);
                l8.setAlignment(1);
                labelPanel.addComponent(l7);
                valuePanel.addComponent(l8);
            }

            if (count >= 4) {
                Label l7 = new Label();
                l7.setText(extraFieldValues[2]);
                l7.setAlignment(1);
                Label l8 = new Label();
                l8.setText(":  " + extraFieldValues[3]);
                l8.setAlignment(1);
                labelPanel.addComponent(l7);
                valuePanel.addComponent(l8);
            }

            if (count >= 6) {
                Label l7 = new Label();
                l7.setText(extraFieldValues[4]);
                l7.setAlignment(1);
                Label l8 = new Label();
                l8.setText(":  " + extraFieldValues[5]);
                l8.setAlignment(1);
                labelPanel.addComponent(l7);
                valuePanel.addComponent(l8);
            }

            if (count >= 8) {
                Label l7 = new Label();
                l7.setText(extraFieldValues[6]);
                l7.setAlignment(1);
                Label l8 = new Label();
                l8.setText(":  " + extraFieldValues[7]);
                l8.setAlignment(1);
                labelPanel.addComponent(l7);
                valuePanel.addComponent(l8);
            }

            if (count >= 10) {
                Label l7 = new Label();
                l7.setText(extraFieldValues[8]);
                l7.setAlignment(1);
                Label l8 = new Label();
                l8.setText(":  " + extraFieldValues[9]);
                l8.setAlignment(1);
                labelPanel.addComponent(l7);
                valuePanel.addComponent(l8);
            }
        }

        Label l9 = new Label();
        l9.setText("Comment");
        l9.setAlignment(1);
        // Only the caption is made focusable; the multi-line value next to it is non-focusable and
        // non-editable, so the comment stays display-only.
        l9.setFocusable(true);
        MultiLineField multiLineField = new MultiLineField();
        multiLineField.setText(":  " + comment);
        multiLineField.setFocusable(false);
        multiLineField.setEditable(false);
        multiLineField.getStyle().setBgTransparency(0);
        multiLineField.getStyle().setFont(TheVault.themeBundle.getFont("Font 1"));
        labelPanel.addComponent(l9);
        valuePanel.addComponent(multiLineField);
        leftPanel.addComponent(labelPanel);
        leftPanel.addComponent(valuePanel);

        // Edit is added before Delete, so it takes the first of this grid's two slots.
        Panel transactionBtnPanel = new Panel(new GridLayout(1, 2));
        transactionBtnPanel.getStyle().setMargin(15, 0, 10, 10);
        transactionBtnPanel.getSelectedStyle().setMargin(15, 0, 10, 10);

        screen.deleteButton = new Button();
        screen.deleteButton.setText("Delete");
        screen.deleteButton.setAlignment(4);
        screen.deleteButton.getStyle().setMargin(0, 0, 3, 0);
        screen.deleteButton.getSelectedStyle().setMargin(0, 0, 3, 0);
        screen.deleteButton.addActionListener(screen);

        screen.editButton = new Button();
        screen.editButton.setText("Edit");
        screen.editButton.setAlignment(4);
        screen.editButton.getStyle().setMargin(0, 0, 0, 3);
        screen.editButton.getSelectedStyle().setMargin(0, 0, 0, 3);
        screen.editButton.addActionListener(screen);

        transactionBtnPanel.addComponent(screen.editButton);
        transactionBtnPanel.addComponent(screen.deleteButton);


        Panel southPanel = new Panel(new RowColumnLayout(2));
        southPanel.getStyle().setMargin(5, 0, 10, 10);
        southPanel.getSelectedStyle().setMargin(5, 0, 10, 10);

        screen.netBankingAccountsItem = new Button();
        screen.netBankingAccountsItem.setText("Net Banking Accounts");
        screen.netBankingAccountsItem.setAlignment(4);
        screen.netBankingAccountsItem.getStyle().setMargin(0, 0, 0, 0);
        screen.netBankingAccountsItem.getSelectedStyle().setMargin(0, 0, 0, 0);
        screen.netBankingAccountsItem.addActionListener(screen);

        screen.netBankingMenuItem = new Button("Net Banking Menu");
        screen.netBankingMenuItem.setAlignment(4);
        screen.netBankingMenuItem.getStyle().setMargin(5, 0, 0, 0);
        screen.netBankingMenuItem.getSelectedStyle().setMargin(5, 0, 0, 0);
        screen.netBankingMenuItem.addActionListener(screen);

        screen.mainMenuItem = new Button("Main Menu");
        screen.mainMenuItem.setAlignment(4);
        screen.mainMenuItem.getStyle().setMargin(5, 0, 0, 0);
        screen.mainMenuItem.getSelectedStyle().setMargin(5, 0, 0, 0);
        screen.mainMenuItem.addActionListener(screen);


        southPanel.addComponent(screen.netBankingAccountsItem);
        southPanel.addComponent(screen.netBankingMenuItem);
        southPanel.addComponent(screen.mainMenuItem);

        Panel mainPanel = new Panel(new RowColumnLayout(2));

        mainPanel.addComponent(topContainer);
        mainPanel.addComponent(leftPanel);


        Panel bottomPanel = new Panel(new RowColumnLayout(2));
        bottomPanel.getStyle().setMargin(41, 20, 0, 0);
        bottomPanel.getSelectedStyle().setMargin(41, 20, 0, 0);

        bottomPanel.addComponent(transactionBtnPanel);

        bottomPanel.addComponent(southPanel);

        screen.addComponent("Center", mainPanel);
        screen.addComponent("South", bottomPanel);

    }

    /**
     * Tests the source against all five buttons with separate if statements in turn; a source that
     * matches none of them does nothing.
     */
    public final void onCommand(UiEvent ev) {
        if (ev.getSource().equals(this.editButton)) {
            // A fresh screen object is created on every press, and this screen keeps no reference
            // to it.
            new EditAccountScreen().show();
        }
        if (ev.getSource().equals(this.deleteButton)) {
            // The flag is set on the class before the new DeleteConfirmScreen is constructed and
            // shown. Other screens set different static flags on the same class before the
            // identical show call.
            DeleteConfirmScreen.netPending = true;
            new DeleteConfirmScreen().show(10, 180, 0, 0, false, false);
        }

        if (ev.getSource().equals(this.netBankingAccountsItem)) {
            new AccountsForm().show();
        }

        if (ev.getSource().equals(this.netBankingMenuItem)) {
            new NetBankingMenu().show();
        }
        if (ev.getSource().equals(this.mainMenuItem)) {
            new MainMenuScreen().show();
        }

    }


}
