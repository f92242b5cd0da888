import java.util.Vector;

/**
 * Lists the stored credit cards (slots 1 to 25) as buttons, with the credit cards menu and main
 * menu buttons below. Pressing a card opens its Credit Card Info screen. DebitCardListScreen
 * lists the debit cards by overriding the four section methods at the end.
 */
public class CardViewScreen extends BaseForm implements ActionListener {
    private Button mainMenuButton;
    private Button cardsMenuButton;
    /** One button per slot that holds a card, in slot order. */
    private final Vector cardButtons = new Vector();
    private Command exitCommand = new ExitCommand(this, "Exit");

    public CardViewScreen() {
        this("Credit Cards", "Credit Cards Menu");
    }

    CardViewScreen(String title, String menuLabel) {
        super(title);
        setLayout(new RegionLayout());
        setTransition(Transition.fade(700));

        Panel buttonpanel = new Panel(new RowColumnLayout(2));
        buttonpanel.getStyle().setPadding(8, 0, 0, 0);
        buttonpanel.getSelectedStyle().setPadding(8, 0, 0, 0);
        buttonpanel.getStyle().setMargin(0, 0, 5, 5);
        buttonpanel.getSelectedStyle().setMargin(0, 0, 5, 5);

        for (int i = 1; i <= 25; i++) {
            // the flag and value are read straight after loading this slot
            String key = loadSlot(i);
            if (key == null) {
                continue;
            }
            Button cardButton = new Button();
            cardButton.setText(key);
            cardButton.setTextPosition(3);
            cardButton.setIcon(TheVault.themeBundle.getImage(imageKey(key)).scaled(32, 32));
            int top = cardButtons.isEmpty() ? 0 : 5;
            cardButton.getStyle().setPadding(0, 0, 0, 0);
            cardButton.getSelectedStyle().setPadding(0, 0, 0, 0);
            cardButton.getStyle().setMargin(top, 0, 0, 0);
            cardButton.getSelectedStyle().setMargin(top, 0, 0, 0);
            cardButton.addActionListener(this);
            cardButtons.addElement(cardButton);
            buttonpanel.addComponent(cardButton);
        }
        addComponent("Center", buttonpanel);

        Panel menupanel = new Panel(new RowColumnLayout(2));
        menupanel.getStyle().setMargin(41, 20, 10, 10);
        menupanel.getSelectedStyle().setMargin(41, 20, 10, 10);

        cardsMenuButton = new Button(menuLabel);
        cardsMenuButton.setAlignment(4);
        cardsMenuButton.getStyle().setMargin(0, 0, 0, 0);
        cardsMenuButton.getSelectedStyle().setMargin(0, 0, 0, 0);
        cardsMenuButton.addActionListener(this);

        mainMenuButton = new Button("Main Menu");
        mainMenuButton.setAlignment(4);
        mainMenuButton.getStyle().setMargin(5, 0, 0, 0);
        mainMenuButton.getSelectedStyle().setMargin(5, 0, 0, 0);
        mainMenuButton.addActionListener(this);

        menupanel.addComponent(cardsMenuButton);
        menupanel.addComponent(mainMenuButton);
        addComponent("South", menupanel);

        addCommand(exitCommand);
    }

    public final void onCommand(final UiEvent e) {
        for (int i = 0; i < cardButtons.size(); i++) {
            Button cardButton = (Button) cardButtons.elementAt(i);
            if (e.getSource().equals(cardButton)) {
                open(cardButton.getText());
                return;
            }
        }
        if (e.getSource().equals(cardsMenuButton)) {
            showMenu();
        }
        if (e.getSource().equals(mainMenuButton)) {
            new MainMenuScreen().show();
        }
    }

    /** The card number in slot i, or null when the slot is empty. */
    String loadSlot(int i) {
        RecordStorage.loadFlagOne(i);
        return RecordStorage.hasEntryOne ? RecordStorage.entryOneValue : null;
    }

    String imageKey(String key) {
        return RecordStorage.getCreditCardType(key);
    }

    void open(String key) {
        CreditCardInfoFrame.cardTitle = key;
        RecordStorage.loadEntryOne(CreditCardInfoFrame.cardTitle);
        new CreditCardInfoFrame().show();
    }

    void showMenu() {
        new CreditCardsMenu().show();
    }
}
