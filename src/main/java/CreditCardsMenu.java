/**
 * Menu for storing a new credit card or viewing the stored ones.
 */
public final class
CreditCardsMenu
extends BaseForm
implements ActionListener
{
    /**
     * Both buttons share this form as their listener, and onCommand tells them apart by comparing
     * the event source against these references.
     */
    private Button storeCardButton,viewCardsButton;
    private Command exitCommand;
    private Command backCommand;

    public CreditCardsMenu()
    {
        super("Credit Cards Menu");
        this.exitCommand = new CreditCardsMenuExitCommand(this,"Exit");
        this.backCommand = new MainMenuReturnCommand(this,"Back");
           
        // Two-row layout with the store button above the view button, both added after the Back
        // and Exit commands.
        setLayout(new RowColumnLayout(2));
        setTransition(Transition.fade(700));
        storeCardButton=new Button("Store Card Details");
        storeCardButton.setAlignment(4);
        // Padding is set on both the unselected and selected styles so the button keeps the same
        // size when focus moves onto it.
        storeCardButton.getUnselectedStyle().setPadding(30,5,5,5);
        storeCardButton.getSelectedStyle().setPadding(30,5,5,5);
        storeCardButton.addActionListener(this);
        viewCardsButton=new Button("View Cards");
        viewCardsButton.setAlignment(4);
        viewCardsButton.getUnselectedStyle().setPadding(0,0,5,5);
        viewCardsButton.getSelectedStyle().setPadding(0,0,5,5);
        viewCardsButton.addActionListener(this);
		addCommand(backCommand);
        addCommand(exitCommand);
        add(storeCardButton);
        add(viewCardsButton);
    }

    /**
     * Each press opens a new screen instance; the two checks are independent, and a source
     * matching neither button does nothing.
     */
    public final void onCommand(UiEvent evt)
        {
            if(evt.getSource().equals(storeCardButton))
            {
                (new StoreCardDetailsScreen()).show();
            }
            if(evt.getSource().equals(viewCardsButton))
            {
                (new CardViewScreen()).show();
            }
        }
    }
