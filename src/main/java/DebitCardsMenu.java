/**
 * 
 * DebitCardsMenu class is a form which displays menu of addCard and viewCards options in
 * which user will provide a command to show next screen
 */

public final class DebitCardsMenu extends BaseForm implements ActionListener {
	//Creates Button Objects for user click effect
	private Button storeCardButton;
	private Button viewCardsButton; 
	//Creates Command object for user click
	private Command exitCommand = new ExitAppCommand(this, "Exit"); 
	/**
	 * Each command gets this form and the label it shows.
	 */
	private Command backCommand = new MainMenuReturnCommand(this, "Back");

	/**
	 * Commands are added before the buttons, and the buttons go into a two-column row-column
	 * layout in the order added.
	 */
	public DebitCardsMenu(){
		//Set the Base Form name  as "Debit Cards Menu"
		super("Debit Cards Menu"); 
		//Uses a row-column layout
		setLayout(new RowColumnLayout(2));
		//Sets a transition lasting 700 milli seconds
		setTransitionIn(Transition.fade(700));

		//Loads the "Store CardDetails" name for a button
		storeCardButton = new Button("Store Card Details");
		//Sets the alignment of the button
		storeCardButton.setAlignment(4);
		//Specifies its margin size for each edge of the storeCardButton object
		storeCardButton.getStyle().setMargin(30, 5, 5, 5);
		//Specifies the same margins for the selected state
		storeCardButton.getSelectedStyle().setMargin(30, 5, 5, 5);
		//Registers this form as the listener for the button
		storeCardButton.addActionListener(this);

		// Set up like the store button but with no extra top space. Both styles get the same
		// margins so the button keeps its place when it is selected.
		viewCardsButton = new Button("View Cards");
		viewCardsButton.setAlignment(4);
		viewCardsButton.getStyle().setMargin(0, 0, 5, 5);
		viewCardsButton.getSelectedStyle().setMargin(0, 0, 5, 5);
		// This form handles both buttons in onCommand, and a click opens a new screen each time.
		viewCardsButton.addActionListener(this);

		//Adds the back command
		addCommand(backCommand); 
		//Adds the exit command
		addCommand(exitCommand); 
		//Adds  a particular element(StoreCardButton) as a column 
		add(storeCardButton);
		//Adds  a particular element(ViewCardsButton) as a column 
		add(viewCardsButton); 
	}
	//----------------------------------------------------------------------------------------------------------------------
    public final void onCommand(final UiEvent e){
    	//Redirect the user to storeCardScreen if the user clicked on  storeCardButton
		if (e.getSource().equals(storeCardButton))
			new StoreCardForm().show();
		//Redirect the user to the list of debit cards if they clicked viewCardButton
		if (e.getSource().equals(viewCardsButton))
			new DebitCardListScreen().show();
	}  
}
