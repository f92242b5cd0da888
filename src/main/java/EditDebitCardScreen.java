/*
 * Presents an editable form for one stored debit card, filled from the static values
 * DebitCardInfoForm exposes, or from the AddFieldScreen statics when prefilled is true. Up to five
 * extra label/value rows come from DebitCardInfoForm.extraFields. Add Field copies every standard
 * field into AddFieldScreen statics and opens that screen. Save substitutes "Not Specified" for
 * empty fields except the card number, then scans the debit record store for a duplicate number.
 * If the number is unchanged or not yet stored, it calls RecordStorage.saveEntryThree and
 * loadEntryThree and reopens DebitCardInfoForm; otherwise it shows DeleteConfirmScreen with an
 * error flag set. The widgets live in static fields, so each construction replaces what other
 * classes see.
 */
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Form for editing the details of a stored debit card.
 */
public final class
EditDebitCardScreen
extends BaseForm
implements ActionListener
{
    public static Label extraLabel1,extraLabel2,extraLabel3,extraLabel4,extraLabel5 ;
    /**
     * cardNumberField through secureCodeField are reassigned on every construction, while
     * extraField1 to extraField5 are assigned only when enough extra entries exist, so otherwise
     * they keep a widget from an earlier form or stay null.
     */
    public static TextField cardNumberField,cardTypeField,bankNameField,nameOnCardField,extraField1,extraField2,extraField3,extraField4,extraField5,validTillField,cvvField,pinField,secureCodeField;
   private static TextField accountNumberField ;
   private static MultiLineField commentField;
   private Button addFieldButton,saveButton;
   /**
    * Both are captured on Save after an empty field has been replaced with Not Specified, so
    * neither is ever the empty string once Save has passed the card-number check.
    */
   public static String commentValue,accountNumberValue;
   /**
    * When true, the constructor fills every field from the AddFieldScreen statics written in
    * onCommand. The constructor resets it after the comment field, so it applies to one build
    * only.
    */
   public static boolean prefilled=false;
   /**
    * Length of DebitCardInfoForm.extraFields, which alternates label and value, so a length of 4
    * means two extra rows.
    */
   private int extraFieldCount;

    /**
     * Builds the form, filled from the selected card or, when returning
     * from the add-field screen, from the values entered before.
     */
    public EditDebitCardScreen()
    {
        super("Edit Debit Card Info");
        setLayout(new RegionLayout());

        setTransition(Transition.fade(700));
        
       // main stacks the card-number header (northPanIn) above inn; every label goes into inner1
       // and every editor into inner2, each in the same sequence, and inn places inner1 and inner2
       // one after the other.
       Panel main = new Panel(new RowColumnLayout(2));
       Panel inner1 = new Panel(new RowColumnLayout(2));
       Panel inner2 = new Panel(new RowColumnLayout(2));
       Panel inner3 = new Panel(new RowColumnLayout(2));
       inner3.getUnselectedStyle().setPadding(10,0,8,0);
       inner3.getSelectedStyle().setPadding(10,0,8,0);

       Panel northPan = new Panel();
       Panel northPanIn = new Panel(new RowColumnLayout(1));

       cardNumberField = new TextField();
       cardNumberField.setConstraints(2);
       cardNumberField.setSuggestions(new String[]{"123"});
       // The form opens with DebitCardInfoForm.heading as the card number, and Save compares the
       // edited text against that same heading to tell an unchanged number from a new one.
       cardNumberField.setText(DebitCardInfoForm.heading);
       if(prefilled==true)
       {
           // AddFieldScreen.cardNumber holds the card number text copied in onCommand. Each
           // AddFieldScreen static below holds one field, set in the same order there.
           cardNumberField.setText(AddFieldScreen.cardNumber);
       }
       inner3.add(cardNumberField);
       Label nameOnCardlab123 = new Label();
       // The header icon is fetched from the theme bundle under the name
       // DebitCardInfoForm.getCardBrand returns and scaled to 32 by 32 pixels.
       nameOnCardlab123.setImage(TheVault.themeBundle.getImage(DebitCardInfoForm.getCardBrand()).scaled(32, 32));
       northPan.add(nameOnCardlab123);
       northPanIn.add(northPan);
       northPanIn.add(inner3);
        northPanIn.getUnselectedStyle().setPadding(5, 0, 0, 0);
        northPanIn.getSelectedStyle().setPadding(5, 0, 0, 0);



       Panel inn = new Panel(new RowColumnLayout(1));
       inn.getUnselectedStyle().setPadding(5,0,7,0);
       inn.getSelectedStyle().setPadding(5,0,7,0);
       Label cardTypelab = new Label();
       cardTypelab.setText("Card Type");
       cardTypelab.setAlignment(1);
       cardTypelab.getUnselectedStyle().setPadding(6,0,0,0);
       cardTypelab.getSelectedStyle().setPadding(6,0,0,0);
       // Each standard field below is set from DebitCardInfoForm first and then overwritten from
       // its AddFieldScreen static when prefilled is true, so a returning build shows the text
       // typed before Add Field was pressed.
       cardTypeField = new TextField();
        cardTypeField.setText(DebitCardInfoForm.cardType);
       if(prefilled==true)
       {
          cardTypeField.setText(AddFieldScreen.cardType);
       }
       inner1.add(cardTypelab);
       inner2.add(cardTypeField);

            Label bankNamelab = new Label();
           bankNamelab.setText("Bank Name");
           bankNamelab.setAlignment(1);
           bankNamelab.getUnselectedStyle().setPadding(6,0,0,0);
           bankNamelab.getSelectedStyle().setPadding(6,0,0,0);
            bankNameField = new TextField();
             bankNameField.setText(DebitCardInfoForm.bankName);
            if(prefilled==true)
            {
              bankNameField.setText(AddFieldScreen.bankName);
            }
           inner1.add(bankNamelab);
           inner2.add(bankNameField);

            Label AccountNumberlab = new Label();
           AccountNumberlab.setText("Account Number");
           AccountNumberlab.setAlignment(1);
           AccountNumberlab.getUnselectedStyle().setPadding(6,0,0,0);
           AccountNumberlab.getSelectedStyle().setPadding(6,0,0,0);
            accountNumberField = new TextField();
            accountNumberField.setText(DebitCardInfoForm.accountNumber);
            if(prefilled==true)
            {
              accountNumberField.setText(AddFieldScreen.accountNumber);
            }
            inner1.add(AccountNumberlab);
            inner2.add(accountNumberField);

           Label nameOnCardlab = new Label();
           nameOnCardlab.setText("Name On Card");
           nameOnCardlab.setAlignment(1);
           nameOnCardlab.getUnselectedStyle().setPadding(6,0,0,0);
           nameOnCardlab.getSelectedStyle().setPadding(6,0,0,0);
           nameOnCardField = new TextField();
            nameOnCardField.setText(DebitCardInfoForm.nameOnCard);
           if(prefilled==true)
            {
                nameOnCardField.setText(AddFieldScreen.nameOnCard);
            }
           inner1.add(nameOnCardlab);
           inner2.add(nameOnCardField);

           Label validTillCardlab = new Label();
           validTillCardlab.setText("Valid Till");
           validTillCardlab.setAlignment(1);
           validTillCardlab.getUnselectedStyle().setPadding(6,0,0,0);
           validTillCardlab.getSelectedStyle().setPadding(6,0,0,0);
            validTillField = new TextField();
            validTillField.setConstraints(2);
            validTillField.setSuggestions(new String[]{"123"});
            validTillField.setText(DebitCardInfoForm.validTill);
           if(prefilled==true)
           {
             validTillField.setText(AddFieldScreen.validTill);
           }
           inner1.add(validTillCardlab);
           inner2.add(validTillField);

           Label cvvlab = new Label();
           cvvlab.setText("CVV2 / CVC2");
           cvvlab.setAlignment(1);
           cvvlab.getUnselectedStyle().setPadding(6,0,0,0);
           cvvlab.getSelectedStyle().setPadding(6,0,0,0);
            cvvField = new TextField();
            cvvField.setConstraints(2);
            cvvField.setSuggestions(new String[]{"123"});
            cvvField.setText(DebitCardInfoForm.cvv2);
           if(prefilled==true)
            {
                cvvField.setText(AddFieldScreen.cvv);
            }
           inner1.add(cvvlab);
           inner2.add(cvvField);

           Label pinlab = new Label();
           pinlab.setText("Pin");
           pinlab.setAlignment(1);
           pinlab.getUnselectedStyle().setPadding(6,0,0,0);
           pinlab.getSelectedStyle().setPadding(6,0,0,0);
            pinField = new TextField();
            pinField.setConstraints(2);
            pinField.setSuggestions(new String[]{"123"});
            pinField.setText(DebitCardInfoForm.pin);
           if(prefilled == true)
            {
                pinField.setText(AddFieldScreen.pin);
            }
           inner1.add(pinlab);
           inner2.add(pinField);

           Label secureCodelab = new Label();
           secureCodelab.setText("Secure Code");
           secureCodelab.setAlignment(1);
           secureCodelab.getUnselectedStyle().setPadding(6,0,0,0);
           secureCodelab.getSelectedStyle().setPadding(6,0,0,0);
            secureCodeField = new TextField();
            secureCodeField.setText(DebitCardInfoForm.secureCode);
           if(prefilled==true)
            {
                secureCodeField.setText(AddFieldScreen.secureCode);
            }
            inner1.add(secureCodelab);
            inner2.add(secureCodeField);

            // extra fields are stored as label/value pairs
            if (DebitCardInfoForm.hasExtraFields)
            {
                // Thresholds of 2, 4, 6, 8 and 10 add one row per complete pair, so an odd
                // trailing entry is dropped and entries past index 9 are never shown; for example,
                // a length of 5 shows pairs (0,1) and (2,3) only.
                extraFieldCount = DebitCardInfoForm.extraFields.length;
              if (extraFieldCount>=2)
              {
                extraLabel1 = new Label();
                extraLabel1.setText(DebitCardInfoForm.extraFields[0]);
                extraLabel1.setAlignment(1);
                extraLabel1.getUnselectedStyle().setPadding(6,0,0,0);
                extraLabel1.getSelectedStyle().setPadding(6,0,0,0);
                extraField1 = new DefaultTextField(this);
                // Extra values always come from DebitCardInfoForm.extraFields, even when prefilled
                // is true, because Add Field copies only the standard fields and the comment into
                // AddFieldScreen.
                extraField1.setText(DebitCardInfoForm.extraFields[1]);
                inner1.add(extraLabel1);
                inner2.add(extraField1);
              }

             if (extraFieldCount>=4)
             {
                extraLabel2 = new Label();
                extraLabel2.setText(DebitCardInfoForm.extraFields[2]);
                extraLabel2.setAlignment(1);
                extraLabel2.getUnselectedStyle().setPadding(6,0,0,0);
                extraLabel2.getSelectedStyle().setPadding(6,0,0,0);
                extraField2 = new DefaultTextField(this);
                extraField2.setText(DebitCardInfoForm.extraFields[3]);
                inner1.add(extraLabel2);
                inner2.add(extraField2);

              }

             if (extraFieldCount>=6)
             {
                extraLabel3 = new Label();
                extraLabel3.setText(DebitCardInfoForm.extraFields[4]);
                extraLabel3.setAlignment(1);
                extraLabel3.getUnselectedStyle().setPadding(6,0,0,0);
                extraLabel3.getSelectedStyle().setPadding(6,0,0,0);
                extraField3 = new DefaultTextField(this);
                extraField3.setText(DebitCardInfoForm.extraFields[5]);
                inner1.add(extraLabel3);
                inner2.add(extraField3);
              }

             if (extraFieldCount>=8)
             {
                extraLabel4 = new Label();
                extraLabel4.setText(DebitCardInfoForm.extraFields[6]);
                extraLabel4.setAlignment(1);
                extraLabel4.getUnselectedStyle().setPadding(6,0,0,0);
                extraLabel4.getSelectedStyle().setPadding(6,0,0,0);
                extraField4 = new DefaultTextField(this);
                extraField4.setText(DebitCardInfoForm.extraFields[7]);
                inner1.add(extraLabel4);
                inner2.add(extraField4);
              }
             if (extraFieldCount>=10)
             {
                extraLabel5 = new Label();
                extraLabel5.setText(DebitCardInfoForm.extraFields[8]);
                extraLabel5.setAlignment(1);
                extraLabel5.getUnselectedStyle().setPadding(6,0,0,0);
                extraLabel5.getSelectedStyle().setPadding(6,0,0,0);
                extraField5 = new DefaultTextField(this);
                extraField5.setText(DebitCardInfoForm.extraFields[9]);
                inner1.add(extraLabel5);
                inner2.add(extraField5);
              }

            }
             Label commentlab = new Label();
           commentlab.setText("Comment");
           commentlab.setAlignment(1);
           commentlab.getUnselectedStyle().setPadding(6,0,0,0);
           commentlab.getSelectedStyle().setPadding(6,0,0,0);
            commentField = new MultiLineField();
            commentField.setText(DebitCardInfoForm.comment);
           // The comment box uses the theme font named "Font 1", no border and an opaque grey
           // background, with matching selected and unselected styles so its look does not change
           // when it gains focus.
           commentField.getUnselectedStyle().setFont(TheVault.themeBundle.getFont("Font 1"));
           commentField.getUnselectedStyle().setBorderWidth(0);
           commentField.getSelectedStyle().setBorderWidth(0);
           commentField.getUnselectedStyle().setBackgroundColor(0xCCCCCC);
           commentField.getSelectedStyle().setBackgroundColor(0xCCCCCC);
           commentField.getUnselectedStyle().setAlpha(255);
           commentField.getSelectedStyle().setAlpha(255);
           if(prefilled==true)
        {
            prefilled = false;
            commentField.setText(AddFieldScreen.comment);
        }
           inner1.add(commentlab);
           inner2.add(commentField);

       inn.add(inner1);
       inn.add(inner2);

       // Save and Add Field sit side by side in a one-row, two-column grid, and that grid is
       // placed in the South region below the fields.
       Panel button = new Panel(new GridLayout(1,2));
            
            saveButton = new Button();
            saveButton.setText("Save");
            saveButton.setAlignment(4);
            saveButton.addActionListener(this);

            addFieldButton = new Button();
            addFieldButton.setText("Add Field");
            addFieldButton.setAlignment(4);
            addFieldButton.addActionListener(this);
            
            button.add(saveButton);
            button.add(addFieldButton);

       main.add(northPanIn);
       main.add(inn);
       Panel south = new Panel(new RowColumnLayout(2));
       south.getUnselectedStyle().setPadding(41,20,10,10);
       south.getSelectedStyle().setPadding(41,20,10,10);
       south.add(button);

       // The field panels go to the Center region and the buttons to South under the RegionLayout
       // set at the top.
       addRegion("Center", main);
       addRegion("South", south);

        // This prints false on every build, since prefilled is cleared above whenever it was true.
        System.out.println("FromAddField "+prefilled);
    }


    /**
     * Opens the add-field screen with the current values, or validates
     * and saves the card.
     */
    public final void onCommand(UiEvent evt)
        {
            // The ten AddFieldScreen statics are written here, before the new screen is shown,
            // because the constructor reads them back when prefilled is true; the extra fields are
            // not copied.
            if(evt.getSource().equals(addFieldButton))
            {
              try
             {
                AddFieldScreen.cardNumber = cardNumberField.getText();
                AddFieldScreen.cardType = cardTypeField.getText();
                AddFieldScreen.bankName = bankNameField.getText();
                AddFieldScreen.accountNumber = accountNumberField.getText();
                AddFieldScreen.nameOnCard = nameOnCardField.getText();
                AddFieldScreen.validTill = validTillField.getText();
                AddFieldScreen.cvv = cvvField.getText();
                AddFieldScreen.pin = pinField.getText();
                AddFieldScreen.secureCode = secureCodeField.getText();
                AddFieldScreen.comment = commentField.getText();
                (new AddFieldScreen()).show();
             }
             catch(NullPointerException ex)
             {
               // If any getText call throws NullPointerException, the trace is printed and
               // AddFieldScreen is not opened, and the statics assigned before the failure keep
               // their new values.
               ex.printStackTrace();
             }

            }

            if(evt.getSource().equals(saveButton))
            {
               // An empty card number stops the save: DeleteConfirmScreen opens with
               // cardNumberMissingError set and no field is changed.
               if(cardNumberField.getText().equals(""))
                 {
                   DeleteConfirmScreen.cardNumberMissingError = true;
                   (new DeleteConfirmScreen()).show(10, 180, 0, 0, false, false);
                 }
               else
                {
               // The Not Specified text is written into the editors themselves, so it remains
               // visible even when the save later stops on a duplicate number or a record store
               // error.
               if(cardTypeField.getText().equals(""))
               {
               cardTypeField.setText("Not Specified");
               }
               if(bankNameField.getText().equals(""))
               {
               bankNameField.setText("Not Specified");
               }
              if(nameOnCardField.getText().equals(""))
               {
               nameOnCardField.setText("Not Specified");
               }
              if(validTillField.getText().equals(""))
               {
               validTillField.setText("Not Specified");
               }
              if(cvvField.getText().equals(""))
               {
               cvvField.setText("Not Specified");
               }
              if(pinField.getText().equals(""))
               {
               pinField.setText("Not Specified");
               }
              if(secureCodeField.getText().equals(""))
               {
               secureCodeField.setText("Not Specified");
               }
              if(accountNumberField.getText().equals(""))
               {
                accountNumberField.setText("Not Specified");
               }
              accountNumberValue = accountNumberField.getText();
              if(commentField.getText().equals(""))
               {
                commentField.setText("Not Specified");
               }
              commentValue = commentField.getText();

              
               try
                {

                 boolean matched = false;
                 byte[] buffer = null;
                 // With createIfNecessary false, a missing debit store throws RecordStoreException
                 // and ends in the saveFailedError dialog below.
                 RecordStore recordStore = RecordStore.openRecordStore(TheVault.rsDebit,false);

                 // Refreshes entryCountThree before the scan uses it as the upper bound.
                 RecordStorage.loadCountThree();
                 // card numbers sit at record 4 and every 11th record after it
                 for(int i=4;i<RecordStorage.entryCountThree;i=i+11)
                 {
                     // With entryCountThree at 26, the loop reads records 4 and 15 and stops
                     // before 26; matched is never reset, so a single equal record is enough.
                     buffer = recordStore.getRecord(i);
                     String cardName = new String(buffer);
                     if(cardName.equals(cardNumberField.getText()))
                     matched = true;
                 }
                 recordStore.closeRecordStore();
                 
                 // A card that keeps its number would also match its own stored record, so this
                 // test runs before matched is checked; otherwise an unchanged card could never be
                 // saved.
                 if (DebitCardInfoForm.heading.equals(cardNumberField.getText()))
                 {
                   // saveEntryThree receives the number the form opened with and loadEntryThree
                   // the number as edited; on this branch the two are equal.
                   RecordStorage.saveEntryThree(DebitCardInfoForm.heading);
                   RecordStorage.loadEntryThree(cardNumberField.getText());
                   (new DebitCardInfoForm()).show();

                 }

                 else if(matched==true)
                  {
                    // The number belongs to another stored card, so DeleteConfirmScreen opens with
                    // cardNumberExistsError set and nothing is saved.
                    DeleteConfirmScreen.cardNumberExistsError = true;
                    (new DeleteConfirmScreen()).show(10, 180, 0, 0, false, false);
                 }

                 else
                 {
                   // Same two calls as the unchanged branch, but here the edited number differs
                   // from the heading the form opened with.
                   RecordStorage.saveEntryThree(DebitCardInfoForm.heading);
                   RecordStorage.loadEntryThree(cardNumberField.getText());
                   (new DebitCardInfoForm()).show();
                 }

                }
                 catch (RecordStoreException e)
                 {
                    // Any record store failure, including a missing store, ends here:
                    // DeleteConfirmScreen opens with saveFailedError set and DebitCardInfoForm is
                    // not reopened.
                    e.printStackTrace();
                    DeleteConfirmScreen.saveFailedError = true;
                    (new DeleteConfirmScreen()).show(10, 180, 0, 0, false, false);
                  }
              }
            }
        }
    }
