/**
 * Shows a help menu with three buttons (credit card, debit card and net banking help) and a Back
 * command built with MainMenuAction. The form is the action listener of every button, so each
 * press reaches onCommand, which compares the event source with the stored button fields and opens
 * the matching help screen.
 */
public final class CardHelpScreen extends BaseForm implements ActionListener{
	private Button creditHelpButton;
	private Button debitHelpButton;
	private Button netBankingHelpButton;
    private Command backCommand;
    
    public CardHelpScreen() {
         super("Help");
        
         backCommand = new MainMenuAction(this, "Back");
        
         this.setLayout(new RowColumnLayout(2));
        
         this.setTransition(Transition.fade(700));
        
        creditHelpButton = new Button("Credit Card Help");
        creditHelpButton.setAlignment(4);
        // The first button gets a larger top padding than the other two, which sets the gap above
        // the group; normal and focused styles get the same values so focus does not shift the
        // layout.
        creditHelpButton.getStyle().setPadding(30, 0, 5, 5);
        creditHelpButton.getFocusedStyle().setPadding(30, 0, 5, 5);
        creditHelpButton.addActionListener(this);
        
        debitHelpButton = new Button("Debit Card Help");
        debitHelpButton.setAlignment(4);
        debitHelpButton.getStyle().setPadding(5, 0, 5, 5);
        debitHelpButton.getFocusedStyle().setPadding(5, 0, 5, 5);
        debitHelpButton.addActionListener(this);
        
        netBankingHelpButton = new Button("Net Banking Help");
        netBankingHelpButton.setAlignment(4);
        netBankingHelpButton.getStyle().setPadding(5, 0, 5, 5);
        netBankingHelpButton.getFocusedStyle().setPadding(5, 0, 5, 5);
        netBankingHelpButton.addActionListener(this);
        
        this.addCommand(backCommand);
        this.add(creditHelpButton);
        this.add(debitHelpButton);
        this.add(netBankingHelpButton);
    }
    
    /**
     * The three checks are independent. A matching branch builds a new help screen on every press
     * rather than reusing one, and a source that is none of the three buttons does nothing.
     */
    public final void onCommand(UiEvent event) {
    	if(event.getSource().equals(creditHelpButton))
    	{
    		(new CreditCardHelpScreen()).show();
    	}
    	if(event.getSource().equals(debitHelpButton))
    	{
    		(new DebitCardHelpScreen()).show();
    	}
    	if(event.getSource().equals(netBankingHelpButton))
    	{
    		(new NetBankingHelpFrame()).show();
    	}
    }
}
