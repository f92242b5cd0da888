/*
 * Collects one card's details on a form, checks the card number against records already in the
 * store, and then hands off the save. Pressing Save copies every field into the public static
 * strings and stops with an error screen if the card number is empty. Otherwise it fills the other
 * blank values with "Not Specified" and scans the record store for the same card number. A match
 * or a record store failure sets a static flag on DeleteConfirmScreen before showing it; otherwise
 * RecordStorage.addEntryOne is called and CardViewScreen opens. RecordStorage.loadCountOne must
 * run before the scan, because the loop bound is entryCountOne.
 */
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class StoreCardDetailsScreen extends BaseForm implements ActionListener
{
	private Button saveButton;
	/**
	 * These static fields hold the values captured on the last Save. They are written before
	 * RecordStorage.addEntryOne, which takes no arguments, and they keep their values after this
	 * screen closes.
	 */
	public static String cardType, bankName, nameOnCard, cardNumber, validTill, cvv, pin, secureCode, dueDate, dueAmount, comment, accountNumber;
	private TextField cardTypeField,bankNameField,accountNumberField,nameOnCardField,cardNumberField,validTillField,cvvField,pinField,secureCodeField,dueDateField,dueAmountField;
	private MultiLineField commentField;
    private Command backCommand;
    
    public StoreCardDetailsScreen() 
    {
        super("Store Card Details");
        
        backCommand = new CreditCardsMenuCommand(this, "Back");
        
        this.setLayout(new RowColumnLayout(2));
        
        this.setTransition(Transition.fade(700));
        
        Panel fieldPanelLeft = new Panel(new RowColumnLayout(2));
        
        Label cardTypeLabel = new Label("Card Type");
        cardTypeLabel.getStyle().setPadding(6, 0, 0, 0);
        
        Label bankNameLabel = new Label("Bank Name");
        bankNameLabel.getStyle().setPadding(6, 0, 0, 0);
        
        Label accountNumberLabel = new Label("Account Number");
        accountNumberLabel.getStyle().setPadding(6, 0, 0, 0);
        
        Label nameOnCardLabel = new Label("Name on Card");
        nameOnCardLabel.getStyle().setPadding(6, 0, 0, 0);
        
        Label cardNumberLabel = new Label("Card Number");
        cardNumberLabel.getStyle().setPadding(6, 0, 0, 0);
        
        Label validTillLabel = new Label("Valid Till");
        validTillLabel.getStyle().setPadding(6, 0, 0, 0);
        
        Label cvvLabel = new Label("CVV2 / CVC2");
        cvvLabel.getStyle().setPadding(5, 0, 0, 0);
        
        Label pinLabel = new Label("PIN");
        pinLabel.getStyle().setPadding(6, 0, 0, 0);
        
        Label secureCodeLabel = new Label("Secure Code");
        secureCodeLabel.getStyle().setPadding(6, 0, 0, 0);
        
        Label dueDateLabel = new Label("Due Date");
        dueDateLabel.getStyle().setPadding(6, 0, 0, 0);
        
        Label dueAmountLabel = new Label("Due Amount");
        dueAmountLabel.getStyle().setPadding(6, 0, 0, 0);
        
        Label commentLabel = new Label("Comment");
        commentLabel.getStyle().setPadding(6, 0, 0, 0);
        
        // Labels and fields go into two separate panels in the same order, and nothing else pairs
        // a label with its field. Adding, removing or reordering one entry must be mirrored in the
        // field list below.
        fieldPanelLeft.add(cardTypeLabel);
        fieldPanelLeft.add(bankNameLabel);
        fieldPanelLeft.add(accountNumberLabel);
        fieldPanelLeft.add(nameOnCardLabel);
        fieldPanelLeft.add(cardNumberLabel);
        fieldPanelLeft.add(validTillLabel);
        fieldPanelLeft.add(cvvLabel);
        fieldPanelLeft.add(pinLabel);
        fieldPanelLeft.add(secureCodeLabel);
        fieldPanelLeft.add(dueDateLabel);
        fieldPanelLeft.add(dueAmountLabel);
        fieldPanelLeft.add(commentLabel);
        
        Panel fieldPanelRight = new Panel(new RowColumnLayout(2));
        
        cardTypeField = new TextField();
        
        bankNameField = new TextField();
        
        accountNumberField = new TextField();
        accountNumberField.setConstraints(2);
        accountNumberField.setAllowedValues(new String[]{"123"});
        
        nameOnCardField = new TextField();
        
        cardNumberField = new TextField();
        cardNumberField.setConstraints(2);
        cardNumberField.setAllowedValues(new String[]{"123"});
        
        validTillField = new TextField();
        validTillField.setConstraints(2);
        validTillField.setAllowedValues(new String[]{"123"});
        
        cvvField = new TextField();
        cvvField.setConstraints(2);
        cvvField.setAllowedValues(new String[]{"123"});
        
        pinField = new TextField();
        pinField.setConstraints(2);
        pinField.setAllowedValues(new String[]{"123"});
        
        secureCodeField = new TextField();
        
        dueDateField = new TextField();
        dueDateField.setConstraints(2);
        dueDateField.setAllowedValues(new String[]{"123"});
        
        dueAmountField = new TextField();
        dueAmountField.setConstraints(2);
        dueAmountField.setAllowedValues(new String[]{"123"});
        
        // The comment field is styled directly, with its font taken from the shared theme bundle
        // on TheVault. Normal and focused styles get the same padding and colours, so focusing it
        // changes nothing visible.
        commentField = new MultiLineField();
        commentField.getStyle().setFont(TheVault.themeBundle.getFont("Font 1"));
        commentField.getStyle().setPadding(0);
        commentField.getFocusedStyle().setPadding(0);
        commentField.getStyle().setBackgroundColor(0xcccccc);
        commentField.getFocusedStyle().setBackgroundColor(0xcccccc);
        commentField.getStyle().setForegroundColor(0xff);
        commentField.getFocusedStyle().setForegroundColor(0xff);
        
        fieldPanelRight.add(cardTypeField);
        fieldPanelRight.add(bankNameField);
        fieldPanelRight.add(accountNumberField);
        fieldPanelRight.add(nameOnCardField);
        fieldPanelRight.add(cardNumberField);
        fieldPanelRight.add(validTillField);
        fieldPanelRight.add(cvvField);
        fieldPanelRight.add(pinField);
        fieldPanelRight.add(secureCodeField);
        fieldPanelRight.add(dueDateField);
        fieldPanelRight.add(dueAmountField);
        fieldPanelRight.add(commentField);
        
        Panel mainPanel = new Panel(new RowColumnLayout(1));
        mainPanel.getStyle().setPadding(8, 0, 0, 0);
        mainPanel.add(fieldPanelLeft);
        mainPanel.add(fieldPanelRight);
        
	    saveButton = new Button("Save");
	    saveButton.setAlignment(4);
	    // Margin and padding are set the same on the normal, focused and pressed styles, so the
	    // Save button keeps its size in every state.
	    saveButton.getStyle().setMargin(5, 5, 0, 0);
	    saveButton.getFocusedStyle().setMargin(5, 5, 0, 0);
	    saveButton.getPressedStyle().setMargin(5, 5, 0, 0);
	    saveButton.getStyle().setPadding(10, 0, 10, 10);
	    saveButton.getFocusedStyle().setPadding(10, 0, 10, 10);
	    saveButton.getPressedStyle().setPadding(10, 0, 10, 10);
	    saveButton.addActionListener(this);
        
        this.add(mainPanel);
        this.add(saveButton);
        
        this.addCommand(backCommand);
    }
    
    public final void onCommand(UiEvent event) 
    {
    	if(event.getSource().equals(saveButton))
    	{
    		// Only the card type is trimmed; every other value is taken as typed. A card number
    		// made only of spaces is therefore not equal to "" and passes the empty check below.
    		cardType = cardTypeField.getText().trim();
    		bankName = bankNameField.getText();
    		accountNumber = accountNumberField.getText();
    		nameOnCard = nameOnCardField.getText();
    		cardNumber = cardNumberField.getText();
    		validTill = validTillField.getText();
    		cvv = cvvField.getText();
    		pin = pinField.getText();
    		secureCode = secureCodeField.getText();
    		dueDate = dueDateField.getText();
    		dueAmount = dueAmountField.getText();
    		comment = commentField.getText();
    		
    		// The card number is the key for the duplicate check, so an empty one stops the save
    		// before the record store is opened. The error flag is set before the confirm screen
    		// is created and shown.
    		if (cardNumber.equals("")) 
    		{
                DeleteConfirmScreen.cardNumberMissingError = true;
                (new DeleteConfirmScreen()).show(10, 180, 0, 0, false, false);
                return;
            }
    		// Blank values are replaced only after the card number check. A save rejected for a
    		// missing number leaves the other static fields holding the raw, possibly empty, text.
    		if (cardType.equals("")) cardType = "Not Specified";
    		if (bankName.equals("")) bankName = "Not Specified";
    		if (accountNumber.equals("")) accountNumber = "Not Specified";
    		if (nameOnCard.equals("")) nameOnCard = "Not Specified";
    		if (validTill.equals("")) validTill = "Not Specified";
    		if (cvv.equals("")) cvv = "Not Specified";
    		if (pin.equals("")) pin = "Not Specified";
    		if (secureCode.equals("")) secureCode = "Not Specified";
    		if (dueDate.equals("")) dueDate = "Not Specified";
    		if (dueAmount.equals("")) dueAmount = "Not Specified";
    		if (comment.equals("")) comment = "Not Specified";
    		
    		try{
    			// With createIfNecessary set to false, a missing store is not created. The
    			// RecordStoreNotFoundException that follows is a RecordStoreException, so it ends
    			// in the save-failed branch below.
    			RecordStore rs = RecordStore.openRecordStore("RMS1ofTV", false);
    			int recordEntryIndex = 4;
    			boolean cardNumberMatch = false;
    			
    			// Card numbers are stored every 13 records, starting at record 4
    			RecordStorage.loadCountOne();
    			// Each checked record's bytes become a String in the platform default encoding and
    			// are compared with the card number. With entryCountOne at 30, records 4 and 17
    			// are read; 30 is not, because the bound is exclusive. The loop keeps going after
    			// a match, and the flag only records that one was seen.
    			while(recordEntryIndex<RecordStorage.entryCountOne){
    				
    				String record = new String(rs.getRecord(recordEntryIndex));
    				if(record.equals(cardNumber))
    				{
    					cardNumberMatch = true;
    				}
    				recordEntryIndex=recordEntryIndex+13;
    			}
    			// The store is closed before the result is acted on, so RecordStorage.addEntryOne
    			// runs with this handle already released.
    			rs.closeRecordStore();
    			
    			// A duplicate card number sets cardNumberExistsError and returns without calling
    			// addEntryOne, so nothing is added.
    			if(cardNumberMatch){
    				DeleteConfirmScreen.cardNumberExistsError = true;
    				(new DeleteConfirmScreen()).show(10, 180, 0, 0, false, false);
    				return;
    			}
    			
    			else{
    			    	// addEntryOne is called with no arguments after the static fields are
    			    	// filled, so those assignments and the "Not Specified" defaults must stay
    			    	// ahead of this call.
    			    	RecordStorage.addEntryOne();
    			    	(new CardViewScreen()).show();
    			     }
    			}
    		catch(RecordStoreException rse){
    			// Any RecordStoreException from opening, reading or closing the store lands here.
    			// The trace is printed, then saveFailedError is set before the confirm screen is
    			// shown.
    			rse.printStackTrace();
    			DeleteConfirmScreen.saveFailedError = true;
    			(new DeleteConfirmScreen()).show(10, 180, 0, 0, false, false);
    		}
    	}
    }
}
