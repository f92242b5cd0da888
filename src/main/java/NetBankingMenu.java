/**
 * 
 * NetBankingMenu class is a form which displays menu of addNet and viewNetAccounts options in
 * which user will provide a command to show next screen
 */

public final class NetBankingMenu extends BaseForm implements ActionListener{
	//Creates Button Objects for user click effect
	private Button storeAccountButton;
	private Button viewAccountsButton;
	//Creates Command object for user click
	private Command exitCommand = new ExitAppCommand(this, "Exit");
	private Command backCommand = new MainMenuReturnCommand(this, "Back");
	
	/**
	 * Commands are added before the buttons, and the buttons go into a two-column row-column
	 * layout in the order added.
	 */
	public NetBankingMenu(){
		//Set the Base Form name  as "Net Banking Menu"
	    super("Net Banking Menu"); 
	    //Uses a row-column layout
	    setLayout(new RowColumnLayout(2)); 
	    //Sets a transition lasting 700 milli seconds
	    setTransitionIn(Transition.fade(700));
	    
	    //Loads the "Store Account Details" name for a button
	    storeAccountButton = new Button("Store Account Details");
	    //Sets the alignment of the button
		storeAccountButton.setAlignment(4);
		//Specifies its margin size for each edge of the storeAccountButton object
		storeAccountButton.getStyle().setMargin(30, 5, 5, 5);
		//Specifies the same margins for the selected state
		storeAccountButton.getSelectedStyle().setMargin(30, 5, 5, 5);
		//Registers this form as the listener for the button
		storeAccountButton.addActionListener(this);
		// Loads the "view Accounts" name for a button
		viewAccountsButton = new Button("View Accounts");
		//Sets the alignment of the button
		viewAccountsButton.setAlignment(4);
		//Specifies its margin size for each edge of the viewAccountsButton object
		viewAccountsButton.getStyle().setMargin(0, 0, 5, 5);
		//Specifies the same margins for the selected state
		viewAccountsButton.getSelectedStyle().setMargin(0, 0, 5, 5);
		//Registers this form as the listener for the button
		viewAccountsButton.addActionListener(this);
	    
		// Adds the back command first, then the exit command.
		addCommand(backCommand);
		//Adds the exit command
		addCommand(exitCommand);
		//Adds  a particular element(object) as a column 
		add(storeAccountButton);
		// Both buttons have this form as their listener.
		add(viewAccountsButton);
	}
	
	/**
	 * The two checks are independent, but a source matches at most one button, so at most one
	 * screen opens.
	 */
	public final void onCommand(final UiEvent e){
    	//Redirect the user to storeAccountScreen if the user clicked on  storeAccountButton
		if (e.getSource().equals(storeAccountButton)) 
			 new StoreAccountScreen().show();
		//Redirect the user to AccountsForm if they clicked viewAccounButton
		if (e.getSource().equals(this.viewAccountsButton)) 
		     new AccountsForm().show();
	}
}
