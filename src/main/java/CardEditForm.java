/*
 * Builds a form for editing one stored credit card and saves the result. The constructor fills
 * each field from the static values of CreditCardInfoFrame. When the static flag fromAddField is
 * set, it uses instead the text that onCommand left in CreditCardAddFieldScreen, so going to Add
 * Field and coming back keeps what was typed. Up to five extra label/value rows come from
 * CreditCardInfoFrame.extraDetails. On Save, onCommand rejects an empty card number, fills other
 * blank fields with "Not Specified", scans record store "RMS1ofTV" for the same number, then saves
 * through RecordStorage and opens a new CreditCardInfoFrame.
 */
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Registers itself as the listener of its own two buttons, so both button presses arrive in
 * onCommand.
 */
public final class CardEditForm extends BaseForm implements ActionListener {

	/**
	 * Static, so each new form replaces these widgets, and other classes can reach the latest
	 * form's fields without holding a reference to it.
	 */
	public static Label extraLabel1, extraLabel2, extraLabel3, extraLabel4, extraLabel5;
	public static TextField cardNumberField, cardTypeField, bankNameField, nameOnCardField;
	public static TextField extraField1, extraField2, extraField3, extraField4, extraField5;
	public static TextField validTillField, cvvField, pinField, secureCodeField;
	/**
	 * Private but still static, so like the public fields they are overwritten by the next form
	 * that is constructed.
	 */
	private static TextField dueDateField, dueAmountField, accountNumberField;
	private static MultiLineField commentField;
	/**
	 * onCommand tells the buttons apart by comparing the event source with these two references.
	 */
	private Button addFieldButton, saveButton;
	/**
	 * Assigned only on Save, after blank fields have become "Not Specified"; until then they keep
	 * whatever an earlier Save left in them.
	 */
	public static String comment, dueDate, dueAmount, accountNumber;
	/**
	 * When true at construction, every standard field and the comment take their text from
	 * CreditCardAddFieldScreen; the constructor sets it back to false once all of them have read
	 * it.
	 */
	public static boolean fromAddField = false;
	/**
	 * Number of strings in CreditCardInfoFrame.extraDetails, not the number of rows; it stays 0
	 * when the card has no extra details.
	 */
	private int extraFieldCount;

	public CardEditForm() {
		super("Edit Credit Card Info");

		setLayout(new RegionLayout());

		setTransition(Transition.fade(700));

//  Panel for Card Number

		final Panel pannelCardNumber = new Panel(new RowColumnLayout(2));
		pannelCardNumber.getStyle().setPadding(10, 0, 8, 0);
		pannelCardNumber.getSelectedStyle().setPadding(10, 0, 8, 0);

		cardNumberField = new TextField();
		// Digits only; the text typed here is what Save compares against stored records and passes
		// to RecordStorage.loadEntryOne.
		cardNumberField.setConstraints(TextField.NUMERIC);
		cardNumberField.setSamples(new String[]{
					"123"
				});

		// Starts from the stored card values. When fromAddField is set, the text saved into
		// CreditCardAddFieldScreen by the Add Field button overrides them, bringing back what was typed
		// before leaving.
		cardNumberField.setText(CreditCardInfoFrame.cardTitle);
		if (fromAddField) {
			cardNumberField.setText(CreditCardAddFieldScreen.cardNumber);
		}
		pannelCardNumber.add(cardNumberField);

// Panel for image

		final Panel pannelImage = new Panel();

		final Label imageLabel = new Label();
		// The icon is the theme image under the key returned by
		// CreditCardInfoFrame.cardImageKey(), scaled to 32 by 32 pixels.
		imageLabel.setImage(TheVault.themeBundle.getImage(
				CreditCardInfoFrame.cardImageKey()).scaled(32, 32));
		pannelImage.add(imageLabel);

		// Image above card number, in one column; this panel is placed ahead of the labelled
		// fields in centerPanel.
		final Panel fieldsOuterPanel = new Panel(new RowColumnLayout(1));
		fieldsOuterPanel.add(pannelImage);
		fieldsOuterPanel.add(pannelCardNumber);
		fieldsOuterPanel.getStyle().setPadding(5, 0, 0, 0);
		fieldsOuterPanel.getSelectedStyle().setPadding(5, 0, 0, 0);

// Panel for all text fields

		final Panel mainPanel = new Panel(new RowColumnLayout(1));
		mainPanel.getStyle().setPadding(5, 0, 7, 0);
		mainPanel.getSelectedStyle().setPadding(5, 0, 7, 0);

		// Labels and values go into two separate panels, and every label add is followed by its
		// field add. Insert any new row as such a pair so the two columns stay in step.
		final Panel labelPanel = new Panel(new RowColumnLayout(2));
		final Panel valuePanel = new Panel(new RowColumnLayout(2));

		final Label cardTypeLabel = new Label();
		cardTypeLabel.setText("Card Type");
		cardTypeLabel.setAlignment(Component.LEFT);
		cardTypeLabel.getStyle().setPadding(6, 0, 0, 0);
		cardTypeLabel.getSelectedStyle().setPadding(6, 0, 0, 0);

		cardTypeField = new TextField();
		cardTypeField.setText(CreditCardInfoFrame.cardType);
		if (fromAddField) {
			cardTypeField.setText(CreditCardAddFieldScreen.cardType);
		}
		labelPanel.add(cardTypeLabel);
		valuePanel.add(cardTypeField);

		final Label bankNameLabel = new Label();
		bankNameLabel.setText("Bank Name");
		bankNameLabel.setAlignment(Component.LEFT);
		bankNameLabel.getStyle().setPadding(6, 0, 0, 0);
		bankNameLabel.getSelectedStyle().setPadding(6, 0, 0, 0);

		bankNameField = new TextField();
		bankNameField.setText(CreditCardInfoFrame.bankName);
		if (fromAddField) {
			bankNameField.setText(CreditCardAddFieldScreen.bankName);
		}
		labelPanel.add(bankNameLabel);
		valuePanel.add(bankNameField);

		final Label accountNumberLabel = new Label();
		accountNumberLabel.setText("Account Number");
		accountNumberLabel.setAlignment(Component.LEFT);
		accountNumberLabel.getStyle().setPadding(6, 0, 0, 0);
		accountNumberLabel.getSelectedStyle().setPadding(6, 0, 0, 0);

		// Account number, valid till, CVV, pin, due date and due amount accept digits only, like
		// the card number; card type, bank name, name on card and secure code take any text.
		accountNumberField = new TextField();
		accountNumberField.setConstraints(TextField.NUMERIC);
		accountNumberField.setSamples(new String[]{
					"123"
				});
		accountNumberField.setText(CreditCardInfoFrame.accountNumber);
		if (fromAddField) {
			accountNumberField.setText(CreditCardAddFieldScreen.accountNumber);
		}
		labelPanel.add(accountNumberLabel);
		valuePanel.add(accountNumberField);

		final Label nameOnCardLabel = new Label();
		nameOnCardLabel.setText("Name On Card");
		nameOnCardLabel.setAlignment(Component.LEFT);
		nameOnCardLabel.getStyle().setPadding(6, 0, 0, 0);
		nameOnCardLabel.getSelectedStyle().setPadding(6, 0, 0, 0);

		nameOnCardField = new TextField();
		nameOnCardField.setText(CreditCardInfoFrame.nameOnCard);
		if (fromAddField) {
			nameOnCardField.setText(CreditCardAddFieldScreen.nameOnCard);
		}
		labelPanel.add(nameOnCardLabel);
		valuePanel.add(nameOnCardField);

		final Label validTillLabel = new Label();
		validTillLabel.setText("Valid Till");
		validTillLabel.setAlignment(Component.LEFT);
		validTillLabel.getStyle().setPadding(6, 0, 0, 0);
		validTillLabel.getSelectedStyle().setPadding(6, 0, 0, 0);

		validTillField = new TextField();
		validTillField.setConstraints(TextField.NUMERIC);
		validTillField.setSamples(new String[]{
					"123"
				});
		validTillField.setText(CreditCardInfoFrame.validTill);
		if (fromAddField) {
			validTillField.setText(CreditCardAddFieldScreen.validTill);
		}
		labelPanel.add(validTillLabel);
		valuePanel.add(validTillField);

		final Label cvvLabel = new Label();
		cvvLabel.setText("CVV2 / CVC2");
		cvvLabel.setAlignment(Component.LEFT);
		cvvLabel.getStyle().setPadding(6, 0, 0, 0);
		cvvLabel.getSelectedStyle().setPadding(6, 0, 0, 0);

		cvvField = new TextField();
		cvvField.setConstraints(TextField.NUMERIC);
		cvvField.setSamples(new String[]{
					"123"
				});
		cvvField.setText(CreditCardInfoFrame.cvv);
		if (fromAddField) {
			cvvField.setText(CreditCardAddFieldScreen.cvv);
		}
		labelPanel.add(cvvLabel);
		valuePanel.add(cvvField);

		final Label pinLabel = new Label();
		pinLabel.setText("Pin");
		pinLabel.setAlignment(Component.LEFT);
		pinLabel.getStyle().setPadding(6, 0, 0, 0);
		pinLabel.getSelectedStyle().setPadding(6, 0, 0, 0);

		pinField = new TextField();
		pinField.setConstraints(TextField.NUMERIC);
		pinField.setSamples(new String[]{
					"123"
				});
		pinField.setText(CreditCardInfoFrame.pin);
		if (fromAddField) {
			pinField.setText(CreditCardAddFieldScreen.pin);
		}
		labelPanel.add(pinLabel);
		valuePanel.add(pinField);

		final Label secureCodeLabel = new Label();
		secureCodeLabel.setText("Secure Code");
		secureCodeLabel.setAlignment(Component.LEFT);
		secureCodeLabel.getStyle().setPadding(6, 0, 0, 0);
		secureCodeLabel.getSelectedStyle().setPadding(6, 0, 0, 0);

		secureCodeField = new TextField();
		secureCodeField.setText(CreditCardInfoFrame.secureCode);
		if (fromAddField) {
			secureCodeField.setText(CreditCardAddFieldScreen.secureCode);
		}
		labelPanel.add(secureCodeLabel);
		valuePanel.add(secureCodeField);

		final Label dueDateLabel = new Label();
		dueDateLabel.setText("Due Date");
		dueDateLabel.setAlignment(Component.LEFT);
		dueDateLabel.getStyle().setPadding(6, 0, 0, 0);
		dueDateLabel.getSelectedStyle().setPadding(6, 0, 0, 0);

		dueDateField = new TextField();
		dueDateField.setConstraints(TextField.NUMERIC);
		dueDateField.setSamples(new String[]{
					"123"
				});
		dueDateField.setText(CreditCardInfoFrame.dueDate);
		if (fromAddField) {
			dueDateField.setText(CreditCardAddFieldScreen.dueDate);
		}
		labelPanel.add(dueDateLabel);
		valuePanel.add(dueDateField);

		final Label dueAmountLabel = new Label();
		dueAmountLabel.setText("Due Amount");
		dueAmountLabel.setAlignment(Component.LEFT);
		dueAmountLabel.getStyle().setPadding(6, 0, 0, 0);
		dueAmountLabel.getSelectedStyle().setPadding(6, 0, 0, 0);

		dueAmountField = new TextField();
		dueAmountField.setConstraints(TextField.NUMERIC);
		dueAmountField.setSamples(new String[]{
					"123"
				});
		dueAmountField.setText(CreditCardInfoFrame.dueAmount);
		if (fromAddField) {
			dueAmountField.setText(CreditCardAddFieldScreen.dueAmount);
		}
		labelPanel.add(dueAmountLabel);
		valuePanel.add(dueAmountField);

		// fields for extra details
		if (CreditCardInfoFrame.hasExtraDetails) {
			// Entries are label/value pairs: an even index holds the label text and the next odd
			// index its value. Each block needs its whole pair, so a length of 5 gives two rows
			// (0/1 and 2/3) and index 4 is not shown; anything past index 9 is never shown.
			extraFieldCount = CreditCardInfoFrame.extraDetails.length;

// 1

			if (extraFieldCount >= 2) {
				extraLabel1 = new Label();
				extraLabel1.setText(CreditCardInfoFrame.extraDetails[0]);
				extraLabel1.setAlignment(Component.LEFT);
				extraLabel1.getStyle().setPadding(6, 0, 0, 0);
				extraLabel1.getSelectedStyle().setPadding(6, 0, 0, 0);

				extraField1 = new DefaultTextField(this);
				extraField1.setText(CreditCardInfoFrame.extraDetails[1]);
				labelPanel.add(extraLabel1);
				valuePanel.add(extraField1);
			}
// 2
			if (extraFieldCount >= 4) {
				extraLabel2 = new Label();
				extraLabel2.setText(CreditCardInfoFrame.extraDetails[2]);
				extraLabel2.setAlignment(Component.LEFT);
				extraLabel2.getStyle().setPadding(6, 0, 0, 0);
				extraLabel2.getSelectedStyle().setPadding(6, 0, 0, 0);

				extraField2 = new DefaultTextField(this);
				extraField2.setText(CreditCardInfoFrame.extraDetails[3]);
				labelPanel.add(extraLabel2);
				valuePanel.add(extraField2);
			}
// 3
			if (extraFieldCount >= 6) {
				extraLabel3 = new Label();
				extraLabel3.setText(CreditCardInfoFrame.extraDetails[4]);
				extraLabel3.setAlignment(Component.LEFT);
				extraLabel3.getStyle().setPadding(6, 0, 0, 0);
				extraLabel3.getSelectedStyle().setPadding(6, 0, 0, 0);

				extraField3 = new DefaultTextField(this);
				extraField3.setText(CreditCardInfoFrame.extraDetails[5]);
				labelPanel.add(extraLabel3);
				valuePanel.add(extraField3);
			}
// 4
			if (extraFieldCount >= 8) {
				extraLabel4 = new Label();
				extraLabel4.setText(CreditCardInfoFrame.extraDetails[6]);
				extraLabel4.setAlignment(Component.LEFT);
				extraLabel4.getStyle().setPadding(6, 0, 0, 0);
				extraLabel4.getSelectedStyle().setPadding(6, 0, 0, 0);

				extraField4 = new DefaultTextField(this);
				extraField4.setText(CreditCardInfoFrame.extraDetails[7]);
				labelPanel.add(extraLabel4);
				valuePanel.add(extraField4);
			}
// 5
			if (extraFieldCount >= 10) {
				extraLabel5 = new Label();
				extraLabel5.setText(CreditCardInfoFrame.extraDetails[8]);
				extraLabel5.setAlignment(Component.LEFT);
				extraLabel5.getStyle().setPadding(6, 0, 0, 0);
				extraLabel5.getSelectedStyle().setPadding(6, 0, 0, 0);

				extraField5 = new DefaultTextField(this);
				extraField5.setText(CreditCardInfoFrame.extraDetails[9]);
				labelPanel.add(extraLabel5);
				valuePanel.add(extraField5);
			}

		} // end of extra details
// adding the label and text field for comment
		final Label commentLabel = new Label();
		commentLabel.setText("Comment");
		commentLabel.setAlignment(Component.LEFT);
		commentLabel.getStyle().setPadding(6, 0, 0, 0);
		commentLabel.getSelectedStyle().setPadding(6, 0, 0, 0);

		// Unlike the text fields, the comment box is styled here: black text on grey 0xcccccc,
		// full alpha, theme font "Font 1", the same in both normal and selected styles.
		commentField = new MultiLineField();
		commentField.setText(CreditCardInfoFrame.comment);
		commentField.getStyle().setFont(TheVault.themeBundle.getFont("Font 1"));
		commentField.getStyle().setColor(0x000000);
		commentField.getSelectedStyle().setColor(0x000000);
		commentField.getStyle().setBackground(0xcccccc);
		commentField.getSelectedStyle().setBackground(0xcccccc);
		commentField.getStyle().setAlpha(255);
		commentField.getSelectedStyle().setAlpha(255);
		// Cleared only here, after every field has checked it. Any field restored from
		// CreditCardAddFieldScreen must be read above this line.
		if (fromAddField) {
			fromAddField = false;
			commentField.setText(CreditCardAddFieldScreen.comment);
		}
		labelPanel.add(commentLabel);
		valuePanel.add(commentField);

// Adding the panels and the buttons

		mainPanel.add(labelPanel);
		mainPanel.add(valuePanel);

		// One row, two cells: Save on the left, Add Field on the right.
		final Panel buttonPanel = new Panel(new GridLayout(1, 2));

		saveButton = new Button();
		saveButton.setText("Save");
		saveButton.setAlignment(Component.CENTER);
		saveButton.addActionListener(this);

		addFieldButton = new Button();
		addFieldButton.setText("Add Field");
		addFieldButton.setAlignment(Component.CENTER);
		addFieldButton.addActionListener(this);

		buttonPanel.add(saveButton);
		buttonPanel.add(addFieldButton);

		final Panel centerPanel = new Panel(new RowColumnLayout(2));
		centerPanel.add(fieldsOuterPanel);
		centerPanel.add(mainPanel);

		final Panel formPanel = new Panel(new RowColumnLayout(2));
		formPanel.getStyle().setPadding(41, 20, 10, 10);
		formPanel.getSelectedStyle().setPadding(41, 20, 10, 10);
		formPanel.add(buttonPanel);

		//Adding panels to the frame
		add("Center", centerPanel);
		add("South", formPanel);

		System.out.println("FromAddField " + fromAddField);

	} // end of constructor

	/**
	 * The two source checks are independent ifs on different buttons, so one event runs at most
	 * one branch.
	 */
	public final void onCommand(final UiEvent ae) {
		if (ae.getSource().equals(addFieldButton)) {
			try {
				// Copies all current text into CreditCardAddFieldScreen before opening it, so the form can
				// be rebuilt with the same values once fromAddField is set. Extra fields are not
				// copied.
				CreditCardAddFieldScreen.cardNumber = cardNumberField.getText();
				CreditCardAddFieldScreen.cardType = cardTypeField.getText();
				CreditCardAddFieldScreen.bankName = bankNameField.getText();
				CreditCardAddFieldScreen.accountNumber = accountNumberField.getText();
				CreditCardAddFieldScreen.nameOnCard = nameOnCardField.getText();
				CreditCardAddFieldScreen.validTill = validTillField.getText();
				CreditCardAddFieldScreen.cvv = cvvField.getText();
				CreditCardAddFieldScreen.pin = pinField.getText();
				CreditCardAddFieldScreen.secureCode = secureCodeField.getText();
				CreditCardAddFieldScreen.dueDate = dueDateField.getText();
				CreditCardAddFieldScreen.dueAmount = dueAmountField.getText();
				CreditCardAddFieldScreen.comment = commentField.getText();
				// The values above are placed in static fields before the screen is constructed,
				// so they are already set whenever it reads them.
				final CreditCardAddFieldScreen obj = new CreditCardAddFieldScreen();
				obj.show();

			} catch (NullPointerException e) {
				e.printStackTrace();
			}

		}

		if (ae.getSource().equals(saveButton)) {

			// The card number is the only required field. When it is empty nothing is written and
			// DeleteConfirmScreen is built with cardNumberMissingError set beforehand.
			if (cardNumberField.getText().equals("")) {

				DeleteConfirmScreen.cardNumberMissingError = true;
				final DeleteConfirmScreen obj2 = new DeleteConfirmScreen();
				obj2.show(10, 180, 0, 0, false, false);

			} else {

				// Every other blank field gets "Not Specified" written into the widget itself, so
				// the widgets and the statics copied from them below hold that text instead of an
				// empty string.
				if (cardTypeField.getText().equals("")) {
					cardTypeField.setText("Not Specified");
				}

				if (bankNameField.getText().equals("")) {
					bankNameField.setText("Not Specified");
				}

				if (nameOnCardField.getText().equals("")) {
					nameOnCardField.setText("Not Specified");
				}

				if (validTillField.getText().equals("")) {
					validTillField.setText("Not Specified");
				}

				if (cvvField.getText().equals("")) {
					cvvField.setText("Not Specified");
				}

				if (pinField.getText().equals("")) {
					pinField.setText("Not Specified");
				}

				if (secureCodeField.getText().equals("")) {
					secureCodeField.setText("Not Specified");
				}

				if (dueDateField.getText().equals("")) {
					dueDateField.setText("Not Specified");
				}

				// dueDate, dueAmount, accountNumber and comment are each copied into the public
				// statics only after their blank check, so on this path none of them is left
				// empty.
				dueDate = dueDateField.getText();

				if (dueAmountField.getText().equals("")) {
					dueAmountField.setText("Not Specified");
				}

				dueAmount = dueAmountField.getText();

				if (accountNumberField.getText().equals("")) {
					accountNumberField.setText("Not Specified");
				}

				accountNumber = accountNumberField.getText();

				if (commentField.getText().equals("")) {
					commentField.setText("Not Specified");
				}

				comment = commentField.getText();

// Check if the entered card number already exists...

				try {
					RecordStore rs;
					boolean cardNumberExists = false;

					// Record ids checked are 4, 17, 30 and so on, every 13th id starting at 4,
					// while the id stays below RecordStorage.entryCountOne. Example: entryCountOne
					// 30 reads ids 4 and 17 only; 30 fails the bound.
					int idx = 4;
					// Opened without create, so a missing store throws a RecordStoreException.
					// Nothing is saved and an error is shown.
					rs = RecordStore.openRecordStore("RMS1ofTV", false);
					// Called before the loop, which uses RecordStorage.entryCountOne as its bound.
					RecordStorage.loadCountOne();

					while (idx < RecordStorage.entryCountOne) {
						// Bytes decode with the platform default encoding and must equal the typed
						// number exactly. A match sets the flag, but the scan still runs to the
						// bound.
						final String cardnumberstring = new String(rs.getRecord(idx));

						if (cardnumberstring.equals(cardNumberField.getText())) {
							cardNumberExists = true;
						}
						idx += 13;

					}

					// Closed once the scan ends, before either save branch runs.
					rs.closeRecordStore();

					//Check to see if the edited card Number is same as the original
					if (CreditCardInfoFrame.cardTitle.equals(cardNumberField.getText())) {
						// saveEntryOne receives the card's original title and loadEntryOne the new
						// number; the final else makes the same two calls, so both save paths
						// behave alike.
						RecordStorage.saveEntryOne(CreditCardInfoFrame.cardTitle);
						RecordStorage.loadEntryOne(cardNumberField.getText());
						final CreditCardInfoFrame obj = new CreditCardInfoFrame();
						obj.show();

//Check if the entered card number already exists...
					} else if (cardNumberExists) {

						// Flag set before the screen is built, as in the missing-number case;
						// nothing is saved on this path.
						DeleteConfirmScreen.cardNumberExistsError = true;
						final DeleteConfirmScreen obj2 = new DeleteConfirmScreen();
						obj2.show(10, 180, 0, 0, false, false);

					} else {
						RecordStorage.saveEntryOne(CreditCardInfoFrame.cardTitle);
						RecordStorage.loadEntryOne(cardNumberField.getText());
						final CreditCardInfoFrame obj = new CreditCardInfoFrame();
						obj.show();

					}

				} catch (RecordStoreException e) {
					// Opening a missing store and reading a nonexistent record id both throw
					// RecordStoreException subclasses, so either lands here and the save-failed
					// screen is shown.
					e.printStackTrace();
					DeleteConfirmScreen.saveFailedError = true;
					new DeleteConfirmScreen().show(10, 180, 0, 0, false, false);
				}

			}

		}

	} // end of onCommand

}
