/**
 * Shows one button per account slot that reports an entry, and opens the matching screen when a
 * button is pressed. The constructor asks RecordStorage about slots 1 to 25 in order. It reads the
 * static hasEntryFive flag and entryFiveValue text right after each loadFlagFive call, and places
 * the resulting buttons in the Center region above a South panel of two navigation buttons.
 * onCommand matches the event source against each button field. An account button stores its text
 * in AccountInfoScreen.accountTitle and passes it to RecordStorage.loadEntryFive before opening a
 * new AccountInfoScreen.
 */
public final class AccountsForm extends BaseForm implements ActionListener
{
    /**
     * Opens a new MainMenuScreen when pressed. It is created in the constructor and added second
     * to the South panel.
     */
    private Button mainMenuButton;
    /**
     * Opens a new NetBankingMenu when pressed. Unlike mainMenuButton, it has zero margins in both
     * styles.
     */
    private Button netBankingMenuButton;
    /**
     * Each account button field stays null when its slot has no entry. onCommand relies on
     * this to skip slots that were never shown.
     */
    private Button accountButton1;
    /**
     * The constructor block for slot n assigns only field accountButtonn, and onCommand has one
     * branch per field. Adding a slot therefore means adding a field, a constructor block and an
     * onCommand branch together.
     */
    private Button accountButton2;
    private Button accountButton3;
    private Button accountButton4;
    private Button accountButton5;
    private Button accountButton6;
    private Button accountButton7;
    private Button accountButton8;
    private Button accountButton9;
    private Button accountButton10;
    private Button accountButton11;
    private Button accountButton12;
    private Button accountButton13;
    private Button accountButton14;
    private Button accountButton15;
    /**
     * This is the last slot field. No block asks for slot 26 or beyond, so at most 25 account
     * buttons appear, however many entries RecordStorage holds.
     */
    private Button accountButton16;
    private Button accountButton17;
    private Button accountButton18;
    private Button accountButton19;
    private Button accountButton20;
    private Button accountButton21;
    private Button accountButton22;
    private Button accountButton23;
    private Button accountButton24;
    private Button accountButton25;
    
    /**
     * Field initialisation runs after the BaseForm constructor and before the rest of this
     * constructor body, so the command already exists when addCommand uses it at the end. It
     * receives this form and the label Exit.
     */
    private Command exitCommand = new ExitAppCommand(this,"Exit");
    
    /**
     * Builds the whole form in one pass: the title via BaseForm, layout and transition, the
     * account panel filled slot by slot, the navigation panel, then the Exit command. Nothing in
     * this class adds account buttons later, so entries stored after construction need a new
     * AccountsForm to appear.
     */
    public AccountsForm()
    {
        super("Net Banking Accounts");
        
        // This is a region-based layout: the two panels are placed below by the names Center and
        // South, not by the order they are added.
        setLayout(new RegionLayout());
        // Uses the same fade value as InformationForm.
        setTransition(Transition.fade(700));
        
        // Holds only the account buttons. It is still added to the form, empty, when no slot
        // reports an entry.
        Panel buttonpanel = new Panel(new RowColumnLayout(2));
        // Padding and margin are set on both the normal and the selected style so the panel's
        // spacing is the same in both states.
        buttonpanel.getStyle().setPadding(8,0,0,0);
        buttonpanel.getSelectedStyle().setPadding(8,0,0,0);
        buttonpanel.getStyle().setMargin(0,0,5,5);
        buttonpanel.getSelectedStyle().setMargin(0,0,5,5);
        
        // one button per stored account slot that holds an entry
        RecordStorage.loadFlagFive(1);
        // Reads the static flag left by the loadFlagFive call just above. Every later block
        // repeats this call-then-read pair, so a read moved away from its call would see whichever
        // slot was loaded last.
        if(RecordStorage.hasEntryFive)
        {
        	System.out.println(RecordStorage.hasEntryFive);
        	this.accountButton1 = new Button();
                // The button text is the stored value itself. onCommand later passes this
                // text, not the slot number, to loadEntryFive.
                accountButton1.setText(RecordStorage.entryFiveValue);
                accountButton1.setTextPosition(3);
        	// Every account button gets the same image from TheVault.themeBundle, and each block
        	// scales it to 32 by 32 separately.
        	this.accountButton1.setIcon(TheVault.themeBundle.getImage("eBay").scaled(32, 32));
                this.accountButton1.getStyle().setPadding(0,0,0,0);
                this.accountButton1.getSelectedStyle().setPadding(0,0,0,0);
                // Slot 1 is the only button with all-zero margins; slots 2 to 25 use 5 as the
                // first margin value. The spacing follows the slot, not the position: if slot 1 is
                // empty and slots 2 and 3 are filled, the first button in the panel still gets the
                // 5 margin.
                this.accountButton1.getStyle().setMargin(0,0,0,0);
                this.accountButton1.getSelectedStyle().setMargin(0,0,0,0);
                // Registers this form as the listener. onCommand then tells the buttons apart only
                // by comparing the event source with each field.
                this.accountButton1.addActionListener(this);
                // Buttons are added in slot order and empty slots add nothing, so the panel holds
                // only filled slots with no gaps. With slots 1 and 3 filled, accountButton1 and
                // accountButton3 end up next to each other while accountButton2 stays null.
                buttonpanel.addComponent(accountButton1);
        }
        
        // The slot 2 block matches slot 1 except for the slot number and the field. It also prints
        // nothing and uses 5 as the first margin value.
        RecordStorage.loadFlagFive(2);
        if(RecordStorage.hasEntryFive)
        {
        	this.accountButton2 = new Button();
                accountButton2.setText(RecordStorage.entryFiveValue);
                accountButton2.setTextPosition(3);
        	this.accountButton2.setIcon(TheVault.themeBundle.getImage("eBay").scaled(32, 32));
                this.accountButton2.getStyle().setPadding(0,0,0,0);
                this.accountButton2.getSelectedStyle().setPadding(0,0,0,0);
                this.accountButton2.getStyle().setMargin(5,0,0,0);
                this.accountButton2.getSelectedStyle().setMargin(5,0,0,0);
                this.accountButton2.addActionListener(this);
                buttonpanel.addComponent(accountButton2);
        }
        
        // Slots 3 to 25 repeat the slot 2 block with only the number and field changed. Any change
        // to styling or behaviour must be made in every block to keep the buttons consistent.
        RecordStorage.loadFlagFive(3);
        if(RecordStorage.hasEntryFive)
        {
        	this.accountButton3 = new Button();
                accountButton3.setText(RecordStorage.entryFiveValue);
                accountButton3.setTextPosition(3);
        	this.accountButton3.setIcon(TheVault.themeBundle.getImage("eBay").scaled(32, 32));
                this.accountButton3.getStyle().setPadding(0,0,0,0);
                this.accountButton3.getSelectedStyle().setPadding(0,0,0,0);
                this.accountButton3.getStyle().setMargin(5,0,0,0);
                this.accountButton3.getSelectedStyle().setMargin(5,0,0,0);
                this.accountButton3.addActionListener(this);
                buttonpanel.addComponent(accountButton3);
        }
        
        // With slots 1, 2 and 4 filled and slot 3 empty, this block adds the third button in the
        // panel, and accountButton3 stays null.
        RecordStorage.loadFlagFive(4);
        if(RecordStorage.hasEntryFive)
        {
        	this.accountButton4 = new Button();
                accountButton4.setText(RecordStorage.entryFiveValue);
                accountButton4.setTextPosition(3);
        	this.accountButton4.setIcon(TheVault.themeBundle.getImage("eBay").scaled(32, 32));
                this.accountButton4.getStyle().setPadding(0,0,0,0);
                this.accountButton4.getSelectedStyle().setPadding(0,0,0,0);
                this.accountButton4.getStyle().setMargin(5,0,0,0);
                this.accountButton4.getSelectedStyle().setMargin(5,0,0,0);
                this.accountButton4.addActionListener(this);
                buttonpanel.addComponent(accountButton4);
        }
        
        RecordStorage.loadFlagFive(5);
        if(RecordStorage.hasEntryFive)
        {
        	this.accountButton5 = new Button();
                accountButton5.setText(RecordStorage.entryFiveValue);
                accountButton5.setTextPosition(3);
        	this.accountButton5.setIcon(TheVault.themeBundle.getImage("eBay").scaled(32, 32));
                this.accountButton5.getStyle().setPadding(0,0,0,0);
                this.accountButton5.getSelectedStyle().setPadding(0,0,0,0);
                this.accountButton5.getStyle().setMargin(5,0,0,0);
                this.accountButton5.getSelectedStyle().setMargin(5,0,0,0);
                this.accountButton5.addActionListener(this);
                buttonpanel.addComponent(accountButton5);
        }
        
        RecordStorage.loadFlagFive(6);
        if(RecordStorage.hasEntryFive)
        {
        	this.accountButton6 = new Button();
                accountButton6.setText(RecordStorage.entryFiveValue);
                accountButton6.setTextPosition(3);
        	this.accountButton6.setIcon(TheVault.themeBundle.getImage("eBay").scaled(32, 32));
                this.accountButton6.getStyle().setPadding(0,0,0,0);
                this.accountButton6.getSelectedStyle().setPadding(0,0,0,0);
                this.accountButton6.getStyle().setMargin(5,0,0,0);
                this.accountButton6.getSelectedStyle().setMargin(5,0,0,0);
                this.accountButton6.addActionListener(this);
                buttonpanel.addComponent(accountButton6);
        }
        
        RecordStorage.loadFlagFive(7);
        if(RecordStorage.hasEntryFive)
        {
        	this.accountButton7 = new Button();
                accountButton7.setText(RecordStorage.entryFiveValue);
                accountButton7.setTextPosition(3);
        	this.accountButton7.setIcon(TheVault.themeBundle.getImage("eBay").scaled(32, 32));
                this.accountButton7.getStyle().setPadding(0,0,0,0);
                this.accountButton7.getSelectedStyle().setPadding(0,0,0,0);
                this.accountButton7.getStyle().setMargin(5,0,0,0);
                this.accountButton7.getSelectedStyle().setMargin(5,0,0,0);
                this.accountButton7.addActionListener(this);
                buttonpanel.addComponent(accountButton7);
        }
        
        RecordStorage.loadFlagFive(8);
        if(RecordStorage.hasEntryFive)
        {
        	this.accountButton8 = new Button();
                accountButton8.setText(RecordStorage.entryFiveValue);
                accountButton8.setTextPosition(3);
        	this.accountButton8.setIcon(TheVault.themeBundle.getImage("eBay").scaled(32, 32));
                this.accountButton8.getStyle().setPadding(0,0,0,0);
                this.accountButton8.getSelectedStyle().setPadding(0,0,0,0);
                this.accountButton8.getStyle().setMargin(5,0,0,0);
                this.accountButton8.getSelectedStyle().setMargin(5,0,0,0);
                this.accountButton8.addActionListener(this);
                buttonpanel.addComponent(accountButton8);
        }
        
        RecordStorage.loadFlagFive(9);
        if(RecordStorage.hasEntryFive)
        {
        	this.accountButton9 = new Button();
                accountButton9.setText(RecordStorage.entryFiveValue);
                accountButton9.setTextPosition(3);
        	this.accountButton9.setIcon(TheVault.themeBundle.getImage("eBay").scaled(32, 32));
                this.accountButton9.getStyle().setPadding(0,0,0,0);
                this.accountButton9.getSelectedStyle().setPadding(0,0,0,0);
                this.accountButton9.getStyle().setMargin(5,0,0,0);
                this.accountButton9.getSelectedStyle().setMargin(5,0,0,0);
                this.accountButton9.addActionListener(this);
                buttonpanel.addComponent(accountButton9);
        }
        
        RecordStorage.loadFlagFive(10);
        if(RecordStorage.hasEntryFive)
        {
        	this.accountButton10 = new Button();
                accountButton10.setText(RecordStorage.entryFiveValue);
                accountButton10.setTextPosition(3);
        	this.accountButton10.setIcon(TheVault.themeBundle.getImage("eBay").scaled(32, 32));
                this.accountButton10.getStyle().setPadding(0,0,0,0);
                this.accountButton10.getSelectedStyle().setPadding(0,0,0,0);
                this.accountButton10.getStyle().setMargin(5,0,0,0);
                this.accountButton10.getSelectedStyle().setMargin(5,0,0,0);
                this.accountButton10.addActionListener(this);
                buttonpanel.addComponent(accountButton10);
        }
        
        RecordStorage.loadFlagFive(11);
        if(RecordStorage.hasEntryFive)
        {
        	this.accountButton11 = new Button();
                accountButton11.setText(RecordStorage.entryFiveValue);
                accountButton11.setTextPosition(3);
        	this.accountButton11.setIcon(TheVault.themeBundle.getImage("eBay").scaled(32, 32));
                this.accountButton11.getStyle().setPadding(0,0,0,0);
                this.accountButton11.getSelectedStyle().setPadding(0,0,0,0);
                this.accountButton11.getStyle().setMargin(5,0,0,0);
                this.accountButton11.getSelectedStyle().setMargin(5,0,0,0);
                this.accountButton11.addActionListener(this);
                buttonpanel.addComponent(accountButton11);
        }
        
        RecordStorage.loadFlagFive(12);
        if(RecordStorage.hasEntryFive)
        {
        	this.accountButton12 = new Button();
                accountButton12.setText(RecordStorage.entryFiveValue);
                accountButton12.setTextPosition(3);
        	this.accountButton12.setIcon(TheVault.themeBundle.getImage("eBay").scaled(32, 32));
                this.accountButton12.getStyle().setPadding(0,0,0,0);
                this.accountButton12.getSelectedStyle().setPadding(0,0,0,0);
                this.accountButton12.getStyle().setMargin(5,0,0,0);
                this.accountButton12.getSelectedStyle().setMargin(5,0,0,0);
                this.accountButton12.addActionListener(this);
                buttonpanel.addComponent(accountButton12);
        }
        
        RecordStorage.loadFlagFive(13);
        if(RecordStorage.hasEntryFive)
        {
        	this.accountButton13 = new Button();
                accountButton13.setText(RecordStorage.entryFiveValue);
                accountButton13.setTextPosition(3);
        	this.accountButton13.setIcon(TheVault.themeBundle.getImage("eBay").scaled(32, 32));
                this.accountButton13.getStyle().setPadding(0,0,0,0);
                this.accountButton13.getSelectedStyle().setPadding(0,0,0,0);
                this.accountButton13.getStyle().setMargin(5,0,0,0);
                this.accountButton13.getSelectedStyle().setMargin(5,0,0,0);
                this.accountButton13.addActionListener(this);
                buttonpanel.addComponent(accountButton13);
        }
        
        RecordStorage.loadFlagFive(14);
        if(RecordStorage.hasEntryFive)
        {
        	this.accountButton14 = new Button();
                accountButton14.setText(RecordStorage.entryFiveValue);
                accountButton14.setTextPosition(3);
        	this.accountButton14.setIcon(TheVault.themeBundle.getImage("eBay").scaled(32, 32));
                this.accountButton14.getStyle().setPadding(0,0,0,0);
                this.accountButton14.getSelectedStyle().setPadding(0,0,0,0);
                this.accountButton14.getStyle().setMargin(5,0,0,0);
                this.accountButton14.getSelectedStyle().setMargin(5,0,0,0);
                this.accountButton14.addActionListener(this);
                buttonpanel.addComponent(accountButton14);
        }
        
        RecordStorage.loadFlagFive(15);
        if(RecordStorage.hasEntryFive)
        {
        	this.accountButton15 = new Button();
                accountButton15.setText(RecordStorage.entryFiveValue);
                accountButton15.setTextPosition(3);
        	this.accountButton15.setIcon(TheVault.themeBundle.getImage("eBay").scaled(32, 32));
                this.accountButton15.getStyle().setPadding(0,0,0,0);
                this.accountButton15.getSelectedStyle().setPadding(0,0,0,0);
                this.accountButton15.getStyle().setMargin(5,0,0,0);
                this.accountButton15.getSelectedStyle().setMargin(5,0,0,0);
                this.accountButton15.addActionListener(this);
                buttonpanel.addComponent(accountButton15);
        }
        
        RecordStorage.loadFlagFive(16);
        if(RecordStorage.hasEntryFive)
        {
        	this.accountButton16 = new Button();
                accountButton16.setText(RecordStorage.entryFiveValue);
                accountButton16.setTextPosition(3);
        	this.accountButton16.setIcon(TheVault.themeBundle.getImage("eBay").scaled(32, 32));
                this.accountButton16.getStyle().setPadding(0,0,0,0);
                this.accountButton16.getSelectedStyle().setPadding(0,0,0,0);
                this.accountButton16.getStyle().setMargin(5,0,0,0);
                this.accountButton16.getSelectedStyle().setMargin(5,0,0,0);
                this.accountButton16.addActionListener(this);
                buttonpanel.addComponent(accountButton16);
        }
        
        RecordStorage.loadFlagFive(17);
        if(RecordStorage.hasEntryFive)
        {
        	this.accountButton17 = new Button();
                accountButton17.setText(RecordStorage.entryFiveValue);
                accountButton17.setTextPosition(3);
        	this.accountButton17.setIcon(TheVault.themeBundle.getImage("eBay").scaled(32, 32));
                this.accountButton17.getStyle().setPadding(0,0,0,0);
                this.accountButton17.getSelectedStyle().setPadding(0,0,0,0);
                this.accountButton17.getStyle().setMargin(5,0,0,0);
                this.accountButton17.getSelectedStyle().setMargin(5,0,0,0);
                this.accountButton17.addActionListener(this);
                buttonpanel.addComponent(accountButton17);
        }
        
        RecordStorage.loadFlagFive(18);
        if(RecordStorage.hasEntryFive)
        {
        	this.accountButton18 = new Button();
                accountButton18.setText(RecordStorage.entryFiveValue);
                accountButton18.setTextPosition(3);
        	this.accountButton18.setIcon(TheVault.themeBundle.getImage("eBay").scaled(32, 32));
                this.accountButton18.getStyle().setPadding(0,0,0,0);
                this.accountButton18.getSelectedStyle().setPadding(0,0,0,0);
                this.accountButton18.getStyle().setMargin(5,0,0,0);
                this.accountButton18.getSelectedStyle().setMargin(5,0,0,0);
                this.accountButton18.addActionListener(this);
                buttonpanel.addComponent(accountButton18);
        }
        
        RecordStorage.loadFlagFive(19);
        if(RecordStorage.hasEntryFive)
        {
        	this.accountButton19 = new Button();
                accountButton19.setText(RecordStorage.entryFiveValue);
                accountButton19.setTextPosition(3);
        	this.accountButton19.setIcon(TheVault.themeBundle.getImage("eBay").scaled(32, 32));
                this.accountButton19.getStyle().setPadding(0,0,0,0);
                this.accountButton19.getSelectedStyle().setPadding(0,0,0,0);
                this.accountButton19.getStyle().setMargin(5,0,0,0);
                this.accountButton19.getSelectedStyle().setMargin(5,0,0,0);
                this.accountButton19.addActionListener(this);
                buttonpanel.addComponent(accountButton19);
        }
        
        RecordStorage.loadFlagFive(20);
        if(RecordStorage.hasEntryFive)
        {
        	this.accountButton20 = new Button();
                accountButton20.setText(RecordStorage.entryFiveValue);
                accountButton20.setTextPosition(3);
        	this.accountButton20.setIcon(TheVault.themeBundle.getImage("eBay").scaled(32, 32));
                this.accountButton20.getStyle().setPadding(0,0,0,0);
                this.accountButton20.getSelectedStyle().setPadding(0,0,0,0);
                this.accountButton20.getStyle().setMargin(5,0,0,0);
                this.accountButton20.getSelectedStyle().setMargin(5,0,0,0);
                this.accountButton20.addActionListener(this);
                buttonpanel.addComponent(accountButton20);
        }
        
        RecordStorage.loadFlagFive(21);
        if(RecordStorage.hasEntryFive)
        {
        	this.accountButton21 = new Button();
                accountButton21.setText(RecordStorage.entryFiveValue);
                accountButton21.setTextPosition(3);
        	this.accountButton21.setIcon(TheVault.themeBundle.getImage("eBay").scaled(32, 32));
                this.accountButton21.getStyle().setPadding(0,0,0,0);
                this.accountButton21.getSelectedStyle().setPadding(0,0,0,0);
                this.accountButton21.getStyle().setMargin(5,0,0,0);
                this.accountButton21.getSelectedStyle().setMargin(5,0,0,0);
                this.accountButton21.addActionListener(this);
                buttonpanel.addComponent(accountButton21);
        }
        
        RecordStorage.loadFlagFive(22);
        if(RecordStorage.hasEntryFive)
        {
        	this.accountButton22 = new Button();
                accountButton22.setText(RecordStorage.entryFiveValue);
                accountButton22.setTextPosition(3);
        	this.accountButton22.setIcon(TheVault.themeBundle.getImage("eBay").scaled(32, 32));
                this.accountButton22.getStyle().setPadding(0,0,0,0);
                this.accountButton22.getSelectedStyle().setPadding(0,0,0,0);
                this.accountButton22.getStyle().setMargin(5,0,0,0);
                this.accountButton22.getSelectedStyle().setMargin(5,0,0,0);
                this.accountButton22.addActionListener(this);
                buttonpanel.addComponent(accountButton22);
        }
        
        RecordStorage.loadFlagFive(23);
        if(RecordStorage.hasEntryFive)
        {
        	this.accountButton23 = new Button();
                accountButton23.setText(RecordStorage.entryFiveValue);
                accountButton23.setTextPosition(3);
        	this.accountButton23.setIcon(TheVault.themeBundle.getImage("eBay").scaled(32, 32));
                this.accountButton23.getStyle().setPadding(0,0,0,0);
                this.accountButton23.getSelectedStyle().setPadding(0,0,0,0);
                this.accountButton23.getStyle().setMargin(5,0,0,0);
                this.accountButton23.getSelectedStyle().setMargin(5,0,0,0);
                this.accountButton23.addActionListener(this);
                buttonpanel.addComponent(accountButton23);
        }
        
        RecordStorage.loadFlagFive(24);
        if(RecordStorage.hasEntryFive)
        {
        	this.accountButton24 = new Button();
                accountButton24.setText(RecordStorage.entryFiveValue);
                accountButton24.setTextPosition(3);
        	this.accountButton24.setIcon(TheVault.themeBundle.getImage("eBay").scaled(32, 32));
                this.accountButton24.getStyle().setPadding(0,0,0,0);
                this.accountButton24.getSelectedStyle().setPadding(0,0,0,0);
                this.accountButton24.getStyle().setMargin(5,0,0,0);
                this.accountButton24.getSelectedStyle().setMargin(5,0,0,0);
                this.accountButton24.addActionListener(this);
                buttonpanel.addComponent(accountButton24);
        }
        
        // This is the final slot block; the run of blocks ends at 25, matching the 25 button
        // fields.
        RecordStorage.loadFlagFive(25);
        if(RecordStorage.hasEntryFive)
        {
        	this.accountButton25 = new Button();
                accountButton25.setText(RecordStorage.entryFiveValue);
                accountButton25.setTextPosition(3);
        	this.accountButton25.setIcon(TheVault.themeBundle.getImage("eBay").scaled(32, 32));
                this.accountButton25.getStyle().setPadding(0,0,0,0);
                this.accountButton25.getSelectedStyle().setPadding(0,0,0,0);
                this.accountButton25.getStyle().setMargin(5,0,0,0);
                this.accountButton25.getSelectedStyle().setMargin(5,0,0,0);
                this.accountButton25.addActionListener(this);
                buttonpanel.addComponent(accountButton25);
        }
        
        // Added only after all 25 slots are checked, so the panel is complete when it is placed in
        // the Center region.
        addComponent("Center",buttonpanel);
        
        // A separate panel keeps the two navigation buttons in the South region however many
        // account buttons appear in Center.
        Panel menupanel = new Panel(new RowColumnLayout(2));
        menupanel.getStyle().setMargin(41,20,10,10);
        menupanel.getSelectedStyle().setMargin(41,20,10,10);
        
        // Its label is fixed here, unlike the account buttons, whose text comes from storage.
        this.mainMenuButton = new Button("Main Menu");
        mainMenuButton.setAlignment(4);
        this.mainMenuButton.getStyle().setMargin(5,0,0,0);
        this.mainMenuButton.getSelectedStyle().setMargin(5,0,0,0);
        this.mainMenuButton.addActionListener(this);
        
        this.netBankingMenuButton = new Button("Net Banking Menu");
        this.netBankingMenuButton.setAlignment(4);
        this.netBankingMenuButton.getStyle().setMargin(0,0,0,0);
        this.netBankingMenuButton.getSelectedStyle().setMargin(0,0,0,0);
        this.netBankingMenuButton.addActionListener(this);
        // Net banking is added before main menu, so it comes first in panel order even though it
        // was created second.
        menupanel.addComponent(netBankingMenuButton);
        menupanel.addComponent(mainMenuButton);
        
        addComponent("South",menupanel);
        
        // Exit is the form's only command. The navigation buttons are plain buttons handled in
        // onCommand.
        addCommand(exitCommand);
    }
    
    /**
     * Handles every button press on this form. Each check is a separate if, not else-if, so all 27
     * comparisons run on each event. At most one matches, because each field holds a distinct
     * Button created in the constructor. Every branch builds a new screen and shows it, and this
     * form keeps no reference to the screens it opens.
     */
    public final void onCommand(UiEvent evt)
    {
        // evt.getSource() must not be null here, since equals is called on it. A field left null
        // by an empty slot is only ever the argument, so it matches nothing.
        if(evt.getSource().equals(this.accountButton1))
        {
            // The static title is set before the screen is created. The new AccountInfoScreen is
            // built with no arguments, so this static and the entry loaded next are all the data
            // this branch hands it.
            AccountInfoScreen.accountTitle = this.accountButton1.getText();
            // The lookup is by text, so two slots holding the same stored value load the same
            // entry. If slots 2 and 5 both show Savings, pressing either button passes Savings and
            // opens the same details.
            RecordStorage.loadEntryFive(AccountInfoScreen.accountTitle);
            // A new AccountInfoScreen is created on every press, so pressing the same button twice
            // builds two separate screens.
            AccountInfoScreen accountinfoscreen = new AccountInfoScreen();
            accountinfoscreen.show();
        }
        
        // The branches for slots 2 to 25 differ from slot 1's only in the field they test and
        // read.
        if(evt.getSource().equals(this.accountButton2))
        {
            AccountInfoScreen.accountTitle = this.accountButton2.getText();
            RecordStorage.loadEntryFive(AccountInfoScreen.accountTitle);
            AccountInfoScreen accountinfoscreen = new AccountInfoScreen();
            accountinfoscreen.show();
        }
        
        if(evt.getSource().equals(this.accountButton3))
        {
            AccountInfoScreen.accountTitle = this.accountButton3.getText();
            RecordStorage.loadEntryFive(AccountInfoScreen.accountTitle);
            AccountInfoScreen accountinfoscreen = new AccountInfoScreen();
            accountinfoscreen.show();
        }
        
        if(evt.getSource().equals(this.accountButton4))
        {
            AccountInfoScreen.accountTitle = this.accountButton4.getText();
            RecordStorage.loadEntryFive(AccountInfoScreen.accountTitle);
            AccountInfoScreen accountinfoscreen = new AccountInfoScreen();
            accountinfoscreen.show();
        }
        
        if(evt.getSource().equals(this.accountButton5))
        {
            AccountInfoScreen.accountTitle = this.accountButton5.getText();
            RecordStorage.loadEntryFive(AccountInfoScreen.accountTitle);
            AccountInfoScreen accountinfoscreen = new AccountInfoScreen();
            accountinfoscreen.show();
        }
        
        if(evt.getSource().equals(this.accountButton6))
        {
            AccountInfoScreen.accountTitle = this.accountButton6.getText();
            RecordStorage.loadEntryFive(AccountInfoScreen.accountTitle);
            AccountInfoScreen accountinfoscreen = new AccountInfoScreen();
            accountinfoscreen.show();
        }
        
        if(evt.getSource().equals(this.accountButton7))
        {
            AccountInfoScreen.accountTitle = this.accountButton7.getText();
            RecordStorage.loadEntryFive(AccountInfoScreen.accountTitle);
            AccountInfoScreen accountinfoscreen = new AccountInfoScreen();
            accountinfoscreen.show();
        }
        
        if(evt.getSource().equals(this.accountButton8))
        {
            AccountInfoScreen.accountTitle = this.accountButton8.getText();
            RecordStorage.loadEntryFive(AccountInfoScreen.accountTitle);
            AccountInfoScreen accountinfoscreen = new AccountInfoScreen();
            accountinfoscreen.show();
        }
        
        if(evt.getSource().equals(this.accountButton9))
        {
            AccountInfoScreen.accountTitle = this.accountButton9.getText();
            RecordStorage.loadEntryFive(AccountInfoScreen.accountTitle);
            AccountInfoScreen accountinfoscreen = new AccountInfoScreen();
            accountinfoscreen.show();
        }
        
        if(evt.getSource().equals(this.accountButton10))
        {
            AccountInfoScreen.accountTitle = this.accountButton10.getText();
            RecordStorage.loadEntryFive(AccountInfoScreen.accountTitle);
            AccountInfoScreen accountinfoscreen = new AccountInfoScreen();
            accountinfoscreen.show();
        }
        
        if(evt.getSource().equals(this.accountButton11))
        {
            AccountInfoScreen.accountTitle = this.accountButton11.getText();
            RecordStorage.loadEntryFive(AccountInfoScreen.accountTitle);
            AccountInfoScreen accountinfoscreen = new AccountInfoScreen();
            accountinfoscreen.show();
        }
        
        if(evt.getSource().equals(this.accountButton12))
        {
            AccountInfoScreen.accountTitle = this.accountButton12.getText();
            RecordStorage.loadEntryFive(AccountInfoScreen.accountTitle);
            AccountInfoScreen accountinfoscreen = new AccountInfoScreen();
            accountinfoscreen.show();
        }
        
        if(evt.getSource().equals(this.accountButton13))
        {
            AccountInfoScreen.accountTitle = this.accountButton13.getText();
            RecordStorage.loadEntryFive(AccountInfoScreen.accountTitle);
            AccountInfoScreen accountinfoscreen = new AccountInfoScreen();
            accountinfoscreen.show();
        }
        
        if(evt.getSource().equals(this.accountButton14))
        {
            AccountInfoScreen.accountTitle = this.accountButton14.getText();
            RecordStorage.loadEntryFive(AccountInfoScreen.accountTitle);
            AccountInfoScreen accountinfoscreen = new AccountInfoScreen();
            accountinfoscreen.show();
        }
        
        if(evt.getSource().equals(this.accountButton15))
        {
            AccountInfoScreen.accountTitle = this.accountButton15.getText();
            RecordStorage.loadEntryFive(AccountInfoScreen.accountTitle);
            AccountInfoScreen accountinfoscreen = new AccountInfoScreen();
            accountinfoscreen.show();
        }
        
        if(evt.getSource().equals(this.accountButton16))
        {
            AccountInfoScreen.accountTitle = this.accountButton16.getText();
            RecordStorage.loadEntryFive(AccountInfoScreen.accountTitle);
            AccountInfoScreen accountinfoscreen = new AccountInfoScreen();
            accountinfoscreen.show();
        }
        
        if(evt.getSource().equals(this.accountButton17))
        {
            AccountInfoScreen.accountTitle = this.accountButton17.getText();
            RecordStorage.loadEntryFive(AccountInfoScreen.accountTitle);
            AccountInfoScreen accountinfoscreen = new AccountInfoScreen();
            accountinfoscreen.show();
        }
        
        if(evt.getSource().equals(this.accountButton18))
        {
            AccountInfoScreen.accountTitle = this.accountButton18.getText();
            RecordStorage.loadEntryFive(AccountInfoScreen.accountTitle);
            AccountInfoScreen accountinfoscreen = new AccountInfoScreen();
            accountinfoscreen.show();
        }
        
        if(evt.getSource().equals(this.accountButton19))
        {
            AccountInfoScreen.accountTitle = this.accountButton19.getText();
            RecordStorage.loadEntryFive(AccountInfoScreen.accountTitle);
            AccountInfoScreen accountinfoscreen = new AccountInfoScreen();
            accountinfoscreen.show();
        }
        
        if(evt.getSource().equals(this.accountButton20))
        {
            AccountInfoScreen.accountTitle = this.accountButton20.getText();
            RecordStorage.loadEntryFive(AccountInfoScreen.accountTitle);
            AccountInfoScreen accountinfoscreen = new AccountInfoScreen();
            accountinfoscreen.show();
        }
        
        if(evt.getSource().equals(this.accountButton21))
        {
            AccountInfoScreen.accountTitle = this.accountButton21.getText();
            RecordStorage.loadEntryFive(AccountInfoScreen.accountTitle);
            AccountInfoScreen accountinfoscreen = new AccountInfoScreen();
            accountinfoscreen.show();
        }
        
        if(evt.getSource().equals(this.accountButton22))
        {
            AccountInfoScreen.accountTitle = this.accountButton22.getText();
            RecordStorage.loadEntryFive(AccountInfoScreen.accountTitle);
            AccountInfoScreen accountinfoscreen = new AccountInfoScreen();
            accountinfoscreen.show();
        }
        
        if(evt.getSource().equals(this.accountButton23))
        {
            AccountInfoScreen.accountTitle = this.accountButton23.getText();
            RecordStorage.loadEntryFive(AccountInfoScreen.accountTitle);
            AccountInfoScreen accountinfoscreen = new AccountInfoScreen();
            accountinfoscreen.show();
        }
        
        if(evt.getSource().equals(this.accountButton24))
        {
            AccountInfoScreen.accountTitle = this.accountButton24.getText();
            RecordStorage.loadEntryFive(AccountInfoScreen.accountTitle);
            AccountInfoScreen accountinfoscreen = new AccountInfoScreen();
            accountinfoscreen.show();
        }
        
        // This is the last account branch. A button added for a 26th slot would also need a branch
        // here, or its press would pass every check with no effect.
        if(evt.getSource().equals(this.accountButton25))
        {
            AccountInfoScreen.accountTitle = this.accountButton25.getText();
            RecordStorage.loadEntryFive(AccountInfoScreen.accountTitle);
            AccountInfoScreen accountinfoscreen = new AccountInfoScreen();
            accountinfoscreen.show();
        }
        
        // The navigation branches make no RecordStorage call and leave
        // AccountInfoScreen.accountTitle as it was. Each press builds a new MainMenuScreen.
        if(evt.getSource().equals(this.mainMenuButton))
        {
            MainMenuScreen mainmenuscreen = new MainMenuScreen();
            mainmenuscreen.show();
        }
        
        // Each press builds a new NetBankingMenu with no arguments.
        if(evt.getSource().equals(this.netBankingMenuButton))
        {
            NetBankingMenu netbankingmenu = new NetBankingMenu();
            netbankingmenu.show();
        }
    }
}
