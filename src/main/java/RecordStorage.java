import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreFullException;
import javax.microedition.rms.RecordStoreNotFoundException;

public final class RecordStorage {

    public static boolean hasPassword;

    public static String password = "";

    public static boolean hasEntryOne;

    public static boolean hasEntryThree;

    public static boolean hasEntryFive;

    public static String entryOneValue;

    public static String entryThreeValue;

    public static String entryFiveValue;

    public static int entryCountOne;

    private static int nextIndexTwo;

    public static int entryCountThree;

    private static int nextIndexFour;

    public static int entryCountFive;

    private static int nextIndexSix;

    //Creates the required record stores if they do not exist yet
    public static void createStores() {
        RecordStore rs;
        try {
            rs = RecordStore.openRecordStore("RMSofTV", false);
            rs.closeRecordStore();
        } catch (RecordStoreNotFoundException ex) {

            System.out.println("It's Here!");
            ex.printStackTrace();
            try {
                rs = RecordStore.openRecordStore("RMSofTV", true);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("1".getBytes(), 0, ("1").getBytes().length);
                rs.addRecord("1".getBytes(), 0, ("1").getBytes().length);
                rs.addRecord("1".getBytes(), 0, ("1").getBytes().length);

                rs.closeRecordStore();
            } catch (RecordStoreException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            rs = RecordStore.openRecordStore("RMS1ofTV", false);
            rs.closeRecordStore();
        } catch (RecordStoreNotFoundException ex) {

            System.out.println("It's Here!");
            ex.printStackTrace();
            try {
                rs = RecordStore.openRecordStore("RMS1ofTV", true);
                rs.closeRecordStore();
            } catch (RecordStoreException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            rs = RecordStore.openRecordStore("RMS2ofTV", false);
            rs.closeRecordStore();
        } catch (RecordStoreNotFoundException ex) {
            ex.printStackTrace();
            try {
                rs = RecordStore.openRecordStore("RMS2ofTV", true);
                rs.addRecord("2".getBytes(), 0, ("2").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.closeRecordStore();
            } catch (RecordStoreException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //starting RMS for 3

        try {
            rs = RecordStore.openRecordStore("RMS3ofTV", false);
            rs.closeRecordStore();
        } catch (RecordStoreNotFoundException ex) {
            System.out.println("It's Here!");
            ex.printStackTrace();
            try {
                rs = RecordStore.openRecordStore("RMS3ofTV", true);
                rs.closeRecordStore();
            } catch (RecordStoreException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            rs = RecordStore.openRecordStore("RMS4ofTV", false);
            rs.closeRecordStore();
        } catch (RecordStoreNotFoundException ex) {
            ex.printStackTrace();
            try {
                rs = RecordStore.openRecordStore("RMS4ofTV", true);
                rs.addRecord("2".getBytes(), 0, ("2").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.closeRecordStore();
            } catch (RecordStoreException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            rs = RecordStore.openRecordStore("RMS5ofTV", false);
            rs.closeRecordStore();
        } catch (RecordStoreNotFoundException ex) {
            System.out.println("It's Here!");
            ex.printStackTrace();
            try {
                rs = RecordStore.openRecordStore("RMS5ofTV", true);
                rs.closeRecordStore();
            } catch (RecordStoreException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            rs = RecordStore.openRecordStore("RMS6ofTV", false);
            rs.closeRecordStore();
        } catch (RecordStoreNotFoundException ex) {
            ex.printStackTrace();
            try {
                rs = RecordStore.openRecordStore("RMS6ofTV", true);
                rs.addRecord("2".getBytes(), 0, ("2").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.closeRecordStore();
            } catch (RecordStoreException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Loads Password from Record Store
    public static void loadPassword() {
        RecordStore rs;
        try {
            rs = RecordStore.openRecordStore("RMSofTV", false);
            String combi = new String(rs.getRecord((1)));
            String temp = new String(rs.getRecord((2)));
            rs.closeRecordStore();
            if (combi.compareTo("EMPTY") == 0) {
                hasPassword = false;
            } else {
                hasPassword = true;
                password = combi;
            }
            System.out.println(hasPassword);
            System.out.println(temp);
        } catch (RecordStoreFullException ex) {
            ex.printStackTrace();
        } catch (RecordStoreNotFoundException ex) {
            ex.printStackTrace();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }

    //Saves Password to Record Store
    public static void savePassword(String p) {
        RecordStore rs;
        try {
            rs = RecordStore.openRecordStore("RMSofTV", false);
            rs.setRecord((1), p.getBytes(), 0, p.getBytes().length);
            rs.closeRecordStore();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }

    //Adds an entry to the third section, reusing a cleared slot if one exists
    public static void addEntryThree() {
        RecordStore rs;
        try {
            loadCountThree();
            boolean emptyFound = false;
            int index = 1;
            int start = 1;
            rs = RecordStore.openRecordStore("RMS3ofTV", false);
            if (entryCountThree > 1) {
                for (int i = index; i < entryCountThree; i += 11) {
                    String record = new String(rs.getRecord(i));
                    if (record.equals("EMPTY")) {
                        emptyFound = true;
                        start = i;
                    }
                }
            }
            if (emptyFound) {
                rs.setRecord(start, NewEntryThree.cardType.getBytes(), 0, NewEntryThree.cardType.getBytes().length);
                start++;
                rs.setRecord(start, NewEntryThree.bankName.getBytes(), 0, NewEntryThree.bankName.getBytes().length);
                start++;
                rs.setRecord(start, NewEntryThree.nameOnCard.getBytes(), 0, NewEntryThree.nameOnCard.getBytes().length);
                start++;
                rs.setRecord(start, NewEntryThree.heading.getBytes(), 0, NewEntryThree.heading.getBytes().length);
                start++;
                rs.setRecord(start, NewEntryThree.validTill.getBytes(), 0, NewEntryThree.validTill.getBytes().length);
                start++;
                rs.setRecord(start, NewEntryThree.cvv2.getBytes(), 0, NewEntryThree.cvv2.getBytes().length);
                start++;
                rs.setRecord(start, NewEntryThree.secureCode.getBytes(), 0, NewEntryThree.secureCode.getBytes().length);
                start++;
                rs.setRecord(start, NewEntryThree.pin.getBytes(), 0, NewEntryThree.pin.getBytes().length);
                start++;
                rs.setRecord(start, NewEntryThree.comment.getBytes(), 0, NewEntryThree.comment.getBytes().length);
                start++;
                rs.setRecord(start, NewEntryThree.accountNumber.getBytes(), 0, NewEntryThree.accountNumber.getBytes().length);
                start++;
                rs.setRecord(start, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
            } else {
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.setRecord(entryCountThree, NewEntryThree.cardType.getBytes(), 0, NewEntryThree.cardType.getBytes().length);
                entryCountThree++;
                rs.setRecord(entryCountThree, NewEntryThree.bankName.getBytes(), 0, NewEntryThree.bankName.getBytes().length);
                entryCountThree++;
                rs.setRecord(entryCountThree, NewEntryThree.nameOnCard.getBytes(), 0, NewEntryThree.nameOnCard.getBytes().length);
                entryCountThree++;
                rs.setRecord(entryCountThree, NewEntryThree.heading.getBytes(), 0, NewEntryThree.heading.getBytes().length);
                entryCountThree++;
                rs.setRecord(entryCountThree, NewEntryThree.validTill.getBytes(), 0, NewEntryThree.validTill.getBytes().length);
                entryCountThree++;
                rs.setRecord(entryCountThree, NewEntryThree.cvv2.getBytes(), 0, NewEntryThree.cvv2.getBytes().length);
                entryCountThree++;
                rs.setRecord(entryCountThree, NewEntryThree.secureCode.getBytes(), 0, NewEntryThree.secureCode.getBytes().length);
                entryCountThree++;
                rs.setRecord(entryCountThree, NewEntryThree.pin.getBytes(), 0, NewEntryThree.pin.getBytes().length);
                entryCountThree++;
                rs.setRecord(entryCountThree, NewEntryThree.comment.getBytes(), 0, NewEntryThree.comment.getBytes().length);
                entryCountThree++;
                rs.setRecord(entryCountThree, NewEntryThree.accountNumber.getBytes(), 0, NewEntryThree.accountNumber.getBytes().length);
                entryCountThree++;
                rs.setRecord(entryCountThree, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                entryCountThree++;

                try {
                    int count = entryCountThree;
                    String tempStr = String.valueOf(count);
                    RecordStore rs2 = RecordStore.openRecordStore("RMSofTV", false);
                    rs2.setRecord(4, tempStr.getBytes(), 0, tempStr.getBytes().length);
                    rs2.closeRecordStore();
                } catch (RecordStoreException ex) {
                    ex.printStackTrace();
                }
            }
            rs.closeRecordStore();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }

    //Loads the next record id of the third section from RMSofTV
    public static void loadCountThree() {
        RecordStore rs;
        try {
            rs = RecordStore.openRecordStore("RMSofTV", false);
            entryCountThree = Integer.parseInt(new String(rs.getRecord(4)));
            rs.closeRecordStore();

        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }

    //Checks whether the entry at the given position exists and loads its key field
    public static void loadFlagThree(int index) {
        RecordStore rs;
        try {
            int start = ((index - 1) * (11)) + 4;
            rs = RecordStore.openRecordStore("RMS3ofTV", false);
            String combi = new String(rs.getRecord(start));

            if (combi.equals("EMPTY")) {
                hasEntryThree = false;
            } else {
                entryThreeValue = combi;
                hasEntryThree = true;
            }

            rs.closeRecordStore();
        } catch (InvalidRecordIDException ex) {
            hasEntryThree = false;
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }

    //Loads the entry whose key field matches the given string
    public static void loadEntryThree(String record) {
        RecordStore rs;
        try {
            int count = 4;
            int start = 1;
            loadCountThree();

            rs = RecordStore.openRecordStore("RMS3ofTV", false);
            for (int i = count; i < entryCountThree; i += 11) {
                System.out.println(i);
                String combi1 = new String(rs.getRecord(i));
                if (combi1.equals(record)) {
                    start = i - 3;
                }
            }


            LoadedEntryThree.cardType = new String(rs.getRecord((start)));
            start++;
            LoadedEntryThree.bankName = new String(rs.getRecord((start)));
            start++;
            LoadedEntryThree.nameOnCard = new String(rs.getRecord((start)));
            start++;
            LoadedEntryThree.heading = new String(rs.getRecord((start)));
            start++;
            LoadedEntryThree.validTill = new String(rs.getRecord((start)));
            start++;
            LoadedEntryThree.cvv2 = new String(rs.getRecord((start)));
            start++;
            LoadedEntryThree.secureCode = new String(rs.getRecord((start)));
            start++;
            LoadedEntryThree.pin = new String(rs.getRecord((start)));
            start++;
            LoadedEntryThree.comment = new String(rs.getRecord((start)));
            start++;
            LoadedEntryThree.accountNumber = new String(rs.getRecord((start)));
            start++;
            String extraFields = new String(rs.getRecord((start)));
            if (extraFields.equals("EMPTY")) {
                LoadedEntryThree.hasExtraFields = false;
            } else {
                LoadedEntryThree.hasExtraFields = true;
                int[] address = parseIndices(extraFields);

                RecordStore rs2 = RecordStore.openRecordStore("RMS4ofTV", false);
                LoadedEntryThree.extraFields = new String[(address.length)];
                for (int q = 0; q < address.length; q++) {
                    LoadedEntryThree.extraFields[q] = new String(rs2.getRecord(address[q]));

                }
                rs2.closeRecordStore();
            }

            rs.closeRecordStore();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }

    //Parses a list of record ids, each terminated by '*'
    private static int[] parseIndices(String s) {
        int starCount = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == '*') {
                starCount++;
            }
        }
        int starArray[] = new int[starCount];
        int[] indices = new int[starCount];
        int index = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == '*') {
                starArray[index] = i;
                index++;
            }
        }
        int start = 0;
        for (int i = 0; i < starCount; i++) {
            int end = starArray[i];
            indices[i] = Integer.parseInt(s.substring(start, end));
            start = end + 1;
        }
        return indices;
    }

    //Clears every entry whose key field matches the given string
    public static void deleteEntryThree(String record) {
        RecordStore rs;
        try {
            int count = 4;
            loadCountThree();

            rs = RecordStore.openRecordStore("RMS3ofTV", false);
            for (int i = count; i < entryCountThree; i += 11) {
                String combi1 = new String(rs.getRecord(i));
                if (combi1.equals(record)) {
                    i -= 3;
                    System.out.println("Del");
                    rs.setRecord(i, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                    i++;
                    rs.setRecord(i, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                    i++;
                    rs.setRecord(i, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                    i++;
                    rs.setRecord(i, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                    i++;
                    rs.setRecord(i, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                    i++;
                    rs.setRecord(i, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                    i++;
                    rs.setRecord(i, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                    i++;
                    rs.setRecord(i, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                    i++;
                    rs.setRecord(i, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                    i++;
                    rs.setRecord(i, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                    i++;
                    rs.setRecord(i, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                    i -= 10;
                }
            }
            rs.closeRecordStore();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }

    //Saves the edit form values over the matching entry
    public static void saveEntryThree(String record) {
        RecordStore rs;
        try {
            int count = 4;
            int start = 1;
            loadCountThree();
            rs = RecordStore.openRecordStore("RMS3ofTV", false);
            for (int i = count; i < entryCountThree; i += 11) {
                System.out.println(i);
                String combi1 = new String(rs.getRecord(i));
                if (combi1.equals(record)) {
                    start = i - 3;
                }
            }
            rs.setRecord(start, EditFormThree.cardTypeField.getValue().getBytes(), 0, EditFormThree.cardTypeField.getValue().getBytes().length);
            start++;
            rs.setRecord(start, EditFormThree.bankNameField.getValue().getBytes(), 0, EditFormThree.bankNameField.getValue().getBytes().length);
            start++;
            rs.setRecord(start, EditFormThree.nameOnCardField.getValue().getBytes(), 0, EditFormThree.nameOnCardField.getValue().getBytes().length);
            start++;
            rs.setRecord(start, EditFormThree.headingField.getValue().getBytes(), 0, EditFormThree.headingField.getValue().getBytes().length);
            start++;
            rs.setRecord(start, EditFormThree.validTillField.getValue().getBytes(), 0, EditFormThree.validTillField.getValue().getBytes().length);
            start++;
            rs.setRecord(start, EditFormThree.cvv2Field.getValue().getBytes(), 0, EditFormThree.cvv2Field.getValue().getBytes().length);
            start++;
            rs.setRecord(start, EditFormThree.secureCodeField.getValue().getBytes(), 0, EditFormThree.secureCodeField.getValue().getBytes().length);
            start++;
            rs.setRecord(start, EditFormThree.pinField.getValue().getBytes(), 0, EditFormThree.pinField.getValue().getBytes().length);
            start++;
            rs.setRecord(start, EditFormThree.comment.getBytes(), 0, EditFormThree.comment.getBytes().length);
            start++;
            rs.setRecord(start, EditFormThree.accountNumber.getBytes(), 0, EditFormThree.accountNumber.getBytes().length);
            start++;
            String extraFields = new String(rs.getRecord(start));
            if (extraFields.equals("EMPTY")) {
                rs.setRecord(start, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
            } else {
                int[] address = parseIndices(extraFields);

                RecordStore rs2 = RecordStore.openRecordStore("RMS4ofTV", false);
                if (address.length >= 2) {
                    rs2.setRecord(address[0], EditFormThree.extraLabel1.getValue().getBytes(), 0, EditFormThree.extraLabel1.getValue().getBytes().length);
                    rs2.setRecord(address[1], EditFormThree.extraField1.getValue().getBytes(), 0, EditFormThree.extraField1.getValue().getBytes().length);
                }
                if (address.length >= 4) {
                    rs2.setRecord(address[2], EditFormThree.extraLabel2.getValue().getBytes(), 0, EditFormThree.extraLabel2.getValue().getBytes().length);
                    rs2.setRecord(address[3], EditFormThree.extraField2.getValue().getBytes(), 0, EditFormThree.extraField2.getValue().getBytes().length);
                }
                if (address.length >= 6) {
                    rs2.setRecord(address[4], EditFormThree.extraLabel3.getValue().getBytes(), 0, EditFormThree.extraLabel3.getValue().getBytes().length);
                    rs2.setRecord(address[5], EditFormThree.extraField3.getValue().getBytes(), 0, EditFormThree.extraField3.getValue().getBytes().length);
                }
                if (address.length >= 8) {
                    rs2.setRecord(address[6], EditFormThree.extraLabel4.getValue().getBytes(), 0, EditFormThree.extraLabel4.getValue().getBytes().length);
                    rs2.setRecord(address[7], EditFormThree.extraField4.getValue().getBytes(), 0, EditFormThree.extraField4.getValue().getBytes().length);
                }
                if (address.length >= 10) {
                    rs2.setRecord(address[8], EditFormThree.extraLabel5.getValue().getBytes(), 0, EditFormThree.extraLabel5.getValue().getBytes().length);
                    rs2.setRecord(address[9], EditFormThree.extraField5.getValue().getBytes(), 0, EditFormThree.extraField5.getValue().getBytes().length);
                }
                rs2.closeRecordStore();
            }

            rs.closeRecordStore();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }

    }

    //Adds an extra field pair to RMS4ofTV and appends its record ids to the matching entry
    public static void saveIndexedFour(String record) {
        int count = 4;
        int start = 1;
        RecordStore rs;
        String array = "";
        try {
            loadCountThree();
            rs = RecordStore.openRecordStore("RMS3ofTV", false);
            for (int i = count; i < entryCountThree; i += 11) {
                String combi1 = new String(rs.getRecord(i));
                if (combi1.equals(record)) {
                    start = i - 3;
                }
            }
            start = start + 10;
            array = new String(rs.getRecord(start));
            try {

                RecordStore rs3 = RecordStore.openRecordStore("RMS4ofTV", false);
                String combi = new String(rs3.getRecord((1)));
                nextIndexFour = Integer.parseInt(combi);
                rs3.closeRecordStore();
            } catch (RecordStoreException ex) {
                ex.printStackTrace();
            }
            RecordStore rs2 = RecordStore.openRecordStore("RMS4ofTV", false);
            rs2.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
            rs2.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
            rs2.setRecord((nextIndexFour), ExtraFieldThree.fieldName.getBytes(), 0, ExtraFieldThree.fieldName.getBytes().length);
            String one = String.valueOf(nextIndexFour);
            nextIndexFour++;
            rs2.setRecord((nextIndexFour), ExtraFieldThree.fieldValue.getBytes(), 0, ExtraFieldThree.fieldValue.getBytes().length);
            String two = String.valueOf(nextIndexFour);
            nextIndexFour++;
            try {
                int count1 = nextIndexFour;
                String tempStr = String.valueOf(count1);
                RecordStore rs3 = RecordStore.openRecordStore("RMS4ofTV", false);

                rs3.setRecord(1, tempStr.getBytes(), 0, tempStr.getBytes().length);

                rs3.closeRecordStore();
            } catch (RecordStoreException ex) {
                ex.printStackTrace();
            }
            String temp1 = one.concat("*").concat(two).concat("*");
            if (array.equals("EMPTY")) {
                rs.setRecord(start, temp1.getBytes(), 0, temp1.getBytes().length);
            } else {
                String temp2 = array.concat(temp1);
                rs.setRecord(start, temp2.getBytes(), 0, temp2.getBytes().length);
            }


            rs.closeRecordStore();
            rs2.closeRecordStore();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }

    }

    //Gets the card type of the matching entry
    public static String getCardType(String record) {
        RecordStore rs;
        String cardType = "Blank";
        try {
            int count = 4;
            int start = 1;
            loadCountThree();

            rs = RecordStore.openRecordStore("RMS3ofTV", false);
            for (int i = count; i < entryCountThree; i += 11) {
                String combi1 = new String(rs.getRecord(i));
                if (combi1.equals(record)) {
                    start = i - 3;
                }
            }
            String type = new String(rs.getRecord((start)));
            if (type.equalsIgnoreCase("Visa") || type.equalsIgnoreCase("VisaCard") || type.equalsIgnoreCase("Visa Card") || type.equalsIgnoreCase("Visa Debit Card") || type.equalsIgnoreCase("Visa DebitCard") || type.equalsIgnoreCase("VisaDebitCard")) {
                cardType = "Visa";
            }
            if (type.equalsIgnoreCase("Master") || type.equalsIgnoreCase("MasterCard") || type.equalsIgnoreCase("Master Card") || type.equalsIgnoreCase("Master Debit Card") || type.equalsIgnoreCase("Master DebitCard") || type.equalsIgnoreCase("MasterDebitCard")) {
                cardType = "MasterCard";
            }
            if (type.equalsIgnoreCase("Maestro") || type.equalsIgnoreCase("MaestroCard") || type.equalsIgnoreCase("Maestro Card") || type.equalsIgnoreCase("Maestro Debit Card") || type.equalsIgnoreCase("maestro DebitCard") || type.equalsIgnoreCase("MaeestroDebitCard")) {
                cardType = "Maestro";
            }
            if (type.equalsIgnoreCase("American Express") || type.equalsIgnoreCase("AmericanExpress") || type.equalsIgnoreCase("AmericanExpressCard") || type.equalsIgnoreCase("American Express Card") || type.equalsIgnoreCase("AmericanExpress Debit Card") || type.equalsIgnoreCase("American Express Debit Card") || type.equalsIgnoreCase("AmericanExpress DebitCard") || type.equalsIgnoreCase("American Express DebitCard")) {
                cardType = "AmericanExpress";
            }
            if (type.equalsIgnoreCase("DinersClubInternational") || type.equalsIgnoreCase("Diners Club International") || type.equalsIgnoreCase("Diners Club") || type.equalsIgnoreCase("DinersClub") || type.equalsIgnoreCase("Diners Club International Card") || type.equalsIgnoreCase("Diners Club Card") || type.equalsIgnoreCase("Diners Club International Debit Card") || type.equalsIgnoreCase("Diners Club Debit Card") || type.equalsIgnoreCase("Diners Club International DebitCard") || type.equalsIgnoreCase("Diners Club DebitCard")) {
                cardType = "DinersClub";
            }
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
        return cardType;
    }

    //Adds an entry to the first section, reusing a cleared slot if one exists
    public static void addEntryOne() {
        RecordStore rs;
        try {
            loadCountOne();
            boolean emptyFound = false;
            int index = 1;
            int start = 1;
            rs = RecordStore.openRecordStore("RMS1ofTV", false);
            if (entryCountOne > 1) {
                for (int i = index; i < entryCountOne; i += 13) {
                    String record = new String(rs.getRecord(i));
                    if (record.equals("EMPTY")) {
                        emptyFound = true;
                        start = i;
                    }
                }
            }
            if (emptyFound) {
                rs.setRecord(start, NewEntryOne.cardType.getBytes(), 0, NewEntryOne.cardType.getBytes().length);
                start++;
                rs.setRecord(start, NewEntryOne.bankName.getBytes(), 0, NewEntryOne.bankName.getBytes().length);
                start++;
                rs.setRecord(start, NewEntryOne.nameOnCard.getBytes(), 0, NewEntryOne.nameOnCard.getBytes().length);
                start++;
                rs.setRecord(start, NewEntryOne.cardTitle.getBytes(), 0, NewEntryOne.cardTitle.getBytes().length);
                start++;
                rs.setRecord(start, NewEntryOne.validTill.getBytes(), 0, NewEntryOne.validTill.getBytes().length);
                start++;
                rs.setRecord(start, NewEntryOne.cvv.getBytes(), 0, NewEntryOne.cvv.getBytes().length);
                start++;
                rs.setRecord(start, NewEntryOne.secureCode.getBytes(), 0, NewEntryOne.secureCode.getBytes().length);
                start++;
                rs.setRecord(start, NewEntryOne.pin.getBytes(), 0, NewEntryOne.pin.getBytes().length);
                start++;
                rs.setRecord(start, NewEntryOne.comment.getBytes(), 0, NewEntryOne.comment.getBytes().length);
                start++;
                rs.setRecord(start, NewEntryOne.dueDate.getBytes(), 0, NewEntryOne.dueDate.getBytes().length);
                start++;
                rs.setRecord(start, NewEntryOne.dueAmount.getBytes(), 0, NewEntryOne.dueAmount.getBytes().length);
                start++;
                rs.setRecord(start, NewEntryOne.accountNumber.getBytes(), 0, NewEntryOne.accountNumber.getBytes().length);
                start++;
                rs.setRecord(start, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
            } else {
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.setRecord(entryCountOne, NewEntryOne.cardType.getBytes(), 0, NewEntryOne.cardType.getBytes().length);
                entryCountOne++;
                rs.setRecord(entryCountOne, NewEntryOne.bankName.getBytes(), 0, NewEntryOne.bankName.getBytes().length);
                entryCountOne++;
                rs.setRecord(entryCountOne, NewEntryOne.nameOnCard.getBytes(), 0, NewEntryOne.nameOnCard.getBytes().length);
                entryCountOne++;
                rs.setRecord(entryCountOne, NewEntryOne.cardTitle.getBytes(), 0, NewEntryOne.cardTitle.getBytes().length);
                entryCountOne++;
                rs.setRecord(entryCountOne, NewEntryOne.validTill.getBytes(), 0, NewEntryOne.validTill.getBytes().length);
                entryCountOne++;
                rs.setRecord(entryCountOne, NewEntryOne.cvv.getBytes(), 0, NewEntryOne.cvv.getBytes().length);
                entryCountOne++;
                rs.setRecord(entryCountOne, NewEntryOne.secureCode.getBytes(), 0, NewEntryOne.secureCode.getBytes().length);
                entryCountOne++;
                rs.setRecord(entryCountOne, NewEntryOne.pin.getBytes(), 0, NewEntryOne.pin.getBytes().length);
                entryCountOne++;
                rs.setRecord(entryCountOne, NewEntryOne.comment.getBytes(), 0, NewEntryOne.comment.getBytes().length);
                entryCountOne++;
                rs.setRecord(entryCountOne, NewEntryOne.dueDate.getBytes(), 0, NewEntryOne.dueDate.getBytes().length);
                entryCountOne++;
                rs.setRecord(entryCountOne, NewEntryOne.dueAmount.getBytes(), 0, NewEntryOne.dueAmount.getBytes().length);
                entryCountOne++;
                rs.setRecord(entryCountOne, NewEntryOne.accountNumber.getBytes(), 0, NewEntryOne.accountNumber.getBytes().length);
                entryCountOne++;

                rs.setRecord(entryCountOne, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                entryCountOne++;

                try {
                    int count = entryCountOne;
                    String tempStr = String.valueOf(count);
                    RecordStore rs2 = RecordStore.openRecordStore("RMSofTV", false);

                    rs2.setRecord(3, tempStr.getBytes(), 0, tempStr.getBytes().length);

                    rs2.closeRecordStore();
                } catch (RecordStoreException ex) {
                    ex.printStackTrace();
                }
            }
            rs.closeRecordStore();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }

    }

    //Loads the next record id of the first section from RMSofTV
    public static void loadCountOne() {
        RecordStore rs;
        try {
            rs = RecordStore.openRecordStore("RMSofTV", false);
            entryCountOne = Integer.parseInt(new String(rs.getRecord(3)));

            rs.closeRecordStore();

        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }

    //Checks whether the entry at the given position exists and loads its key field
    public static void loadFlagOne(int index) {
        RecordStore rs;
        try {
            int start = ((index - 1) * (13)) + 4;
            rs = RecordStore.openRecordStore("RMS1ofTV", false);
            String combi = new String(rs.getRecord(start));

            if (combi.equals("EMPTY")) {
                hasEntryOne = false;
            } else {
                entryOneValue = combi;
                hasEntryOne = true;
            }

            rs.closeRecordStore();
        } catch (InvalidRecordIDException ex) {
            hasEntryOne = false;
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }

    //Loads the entry whose key field matches the given string
    public static void loadEntryOne(String record) {
        RecordStore rs;
        try {
            int count = 4;
            int start = 1;
            loadCountOne();

            rs = RecordStore.openRecordStore("RMS1ofTV", false);
            for (int i = count; i < entryCountOne; i += 13) {
                System.out.println(i);
                String combi1 = new String(rs.getRecord(i));
                if (combi1.equals(record)) {
                    start = i - 3;
                }
            }


            LoadedEntryOne.cardType = new String(rs.getRecord((start)));
            start++;
            LoadedEntryOne.bankName = new String(rs.getRecord((start)));
            start++;
            LoadedEntryOne.nameOnCard = new String(rs.getRecord((start)));
            start++;
            LoadedEntryOne.cardTitle = new String(rs.getRecord((start)));
            start++;
            LoadedEntryOne.validTill = new String(rs.getRecord((start)));
            start++;
            LoadedEntryOne.cvv = new String(rs.getRecord((start)));
            start++;
            LoadedEntryOne.secureCode = new String(rs.getRecord((start)));
            start++;
            LoadedEntryOne.pin = new String(rs.getRecord((start)));
            start++;
            LoadedEntryOne.comment = new String(rs.getRecord((start)));
            start++;
            LoadedEntryOne.dueDate = new String(rs.getRecord((start)));
            start++;
            LoadedEntryOne.dueAmount = new String(rs.getRecord((start)));
            start++;
            LoadedEntryOne.accountNumber = new String(rs.getRecord((start)));
            start++;
            String extraFields = new String(rs.getRecord((start)));
            if (extraFields.equals("EMPTY")) {
                LoadedEntryOne.hasExtraDetails = false;
            } else {
                LoadedEntryOne.hasExtraDetails = true;

                int[] address = parseIndices(extraFields);

                RecordStore rs2 = RecordStore.openRecordStore("RMS2ofTV", false);
                LoadedEntryOne.extraDetails = new String[(address.length)];
                for (int q = 0; q < address.length; q++) {
                    LoadedEntryOne.extraDetails[q - 0] = new String(rs2.getRecord(address[q]));
                }
                rs2.closeRecordStore();
            }

            rs.closeRecordStore();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }

    //Clears every entry whose key field matches the given string
    public static void deleteEntryOne(String record) {
        RecordStore rs;
        try {
            int count = 4;
            loadCountOne();

            rs = RecordStore.openRecordStore("RMS1ofTV", false);
            for (int i = count; i < entryCountOne; i += 13) {
                String combi1 = new String(rs.getRecord(i));
                if (combi1.equals(record)) {
                    i -= 3;
                    System.out.println("Del");
                    rs.setRecord(i, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                    i++;
                    rs.setRecord(i, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                    i++;
                    rs.setRecord(i, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                    i++;
                    rs.setRecord(i, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                    i++;
                    rs.setRecord(i, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                    i++;
                    rs.setRecord(i, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                    i++;
                    rs.setRecord(i, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                    i++;
                    rs.setRecord(i, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                    i++;
                    rs.setRecord(i, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                    i++;
                    rs.setRecord(i, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                    i++;
                    rs.setRecord(i, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                    i++;
                    rs.setRecord(i, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                    i++;
                    rs.setRecord(i, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                    i -= 12;
                }
            }
            rs.closeRecordStore();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }

    //Saves the edit form values over the matching entry
    public static void saveEntryOne(String record) {
        RecordStore rs;
        try {
            int count = 4;
            int start = 1;
            loadCountOne();
            rs = RecordStore.openRecordStore("RMS1ofTV", false);
            for (int i = count; i < entryCountOne; i += 13) {
                System.out.println(i);
                String combi1 = new String(rs.getRecord(i));
                if (combi1.equals(record)) {
                    start = i - 3;
                }
            }
            rs.setRecord(start, EditFormOne.cardTypeField.getValue().getBytes(), 0, EditFormOne.cardTypeField.getValue().getBytes().length);
            start++;
            rs.setRecord(start, EditFormOne.bankNameField.getValue().getBytes(), 0, EditFormOne.bankNameField.getValue().getBytes().length);
            start++;
            rs.setRecord(start, EditFormOne.nameOnCardField.getValue().getBytes(), 0, EditFormOne.nameOnCardField.getValue().getBytes().length);
            start++;
            rs.setRecord(start, EditFormOne.cardNumberField.getValue().getBytes(), 0, EditFormOne.cardNumberField.getValue().getBytes().length);
            start++;
            rs.setRecord(start, EditFormOne.validTillField.getValue().getBytes(), 0, EditFormOne.validTillField.getValue().getBytes().length);
            start++;
            rs.setRecord(start, EditFormOne.cvvField.getValue().getBytes(), 0, EditFormOne.cvvField.getValue().getBytes().length);
            start++;
            rs.setRecord(start, EditFormOne.secureCodeField.getValue().getBytes(), 0, EditFormOne.secureCodeField.getValue().getBytes().length);
            start++;
            rs.setRecord(start, EditFormOne.pinField.getValue().getBytes(), 0, EditFormOne.pinField.getValue().getBytes().length);
            start++;
            rs.setRecord(start, EditFormOne.comment.getBytes(), 0, EditFormOne.comment.getBytes().length);
            start++;
            rs.setRecord(start, EditFormOne.dueDate.getBytes(), 0, EditFormOne.dueDate.getBytes().length);
            start++;
            rs.setRecord(start, EditFormOne.dueAmount.getBytes(), 0, EditFormOne.dueAmount.getBytes().length);
            start++;
            rs.setRecord(start, EditFormOne.accountNumber.getBytes(), 0, EditFormOne.accountNumber.getBytes().length);
            start++;
            String extraFields = new String(rs.getRecord(start));
            if (extraFields.equals("EMPTY")) {
                rs.setRecord(start, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
            } else {
                int[] address = parseIndices(extraFields);

                RecordStore rs2 = RecordStore.openRecordStore("RMS2ofTV", false);
                if (address.length >= 2) {
                    rs2.setRecord(address[0], EditFormOne.extraLabel1.getValue().getBytes(), 0, EditFormOne.extraLabel1.getValue().getBytes().length);
                    rs2.setRecord(address[1], EditFormOne.extraField1.getValue().getBytes(), 0, EditFormOne.extraField1.getValue().getBytes().length);
                }
                if (address.length >= 4) {
                    rs2.setRecord(address[2], EditFormOne.extraLabel2.getValue().getBytes(), 0, EditFormOne.extraLabel2.getValue().getBytes().length);
                    rs2.setRecord(address[3], EditFormOne.extraField2.getValue().getBytes(), 0, EditFormOne.extraField2.getValue().getBytes().length);
                }
                if (address.length >= 6) {
                    rs2.setRecord(address[4], EditFormOne.extraLabel3.getValue().getBytes(), 0, EditFormOne.extraLabel3.getValue().getBytes().length);
                    rs2.setRecord(address[5], EditFormOne.extraField3.getValue().getBytes(), 0, EditFormOne.extraField3.getValue().getBytes().length);
                }
                if (address.length >= 8) {
                    rs2.setRecord(address[6], EditFormOne.extraLabel4.getValue().getBytes(), 0, EditFormOne.extraLabel4.getValue().getBytes().length);
                    rs2.setRecord(address[7], EditFormOne.extraField4.getValue().getBytes(), 0, EditFormOne.extraField4.getValue().getBytes().length);
                }
                if (address.length >= 10) {
                    rs2.setRecord(address[8], EditFormOne.extraLabel5.getValue().getBytes(), 0, EditFormOne.extraLabel5.getValue().getBytes().length);
                    rs2.setRecord(address[9], EditFormOne.extraField5.getValue().getBytes(), 0, EditFormOne.extraField5.getValue().getBytes().length);
                }
                rs2.closeRecordStore();
            }

            rs.closeRecordStore();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }

    }

    //Adds an extra field pair to RMS2ofTV and appends its record ids to the matching entry
    public static void saveIndexedTwo(String record) {
        int count = 4;
        int start = 1;
        RecordStore rs;
        String array = "";
        try {
            loadCountOne();
            rs = RecordStore.openRecordStore("RMS1ofTV", false);
            for (int i = count; i < entryCountOne; i += 13) {
                String combi1 = new String(rs.getRecord(i));
                if (combi1.equals(record)) {
                    start = i - 3;
                }
            }
            start = start + 12;
            array = new String(rs.getRecord(start));
            try {

                RecordStore rs3 = RecordStore.openRecordStore("RMS2ofTV", false);
                String combi = new String(rs3.getRecord((1)));
                nextIndexTwo = Integer.parseInt(combi);
                rs3.closeRecordStore();
            } catch (RecordStoreException ex) {
                ex.printStackTrace();
            }
            RecordStore rs2 = RecordStore.openRecordStore("RMS2ofTV", false);
            rs2.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
            rs2.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
            rs2.setRecord((nextIndexTwo), ExtraFieldOne.nameValue.getBytes(), 0, ExtraFieldOne.nameValue.getBytes().length);
            String one = String.valueOf(nextIndexTwo);
            nextIndexTwo++;
            rs2.setRecord((nextIndexTwo), ExtraFieldOne.fieldValue.getBytes(), 0, ExtraFieldOne.fieldValue.getBytes().length);
            String two = String.valueOf(nextIndexTwo);
            nextIndexTwo++;
            try {
                int count1 = nextIndexTwo;
                String tempStr = String.valueOf(count1);
                RecordStore rs3 = RecordStore.openRecordStore("RMS2ofTV", false);

                rs3.setRecord(1, tempStr.getBytes(), 0, tempStr.getBytes().length);

                rs3.closeRecordStore();
            } catch (RecordStoreException ex) {
                ex.printStackTrace();
            }
            String temp1 = one.concat("*").concat(two).concat("*");
            if (array.equals("EMPTY")) {
                rs.setRecord(start, temp1.getBytes(), 0, temp1.getBytes().length);
            } else {
                String temp2 = array.concat(temp1);
                rs.setRecord(start, temp2.getBytes(), 0, temp2.getBytes().length);
            }


            rs.closeRecordStore();
            rs2.closeRecordStore();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }


    }

    //Gets the card type of the matching entry
    public static String getCreditCardType(String record) {
        RecordStore rs;
        String cardType = "CreditDefault";
        try {
            int count = 4;
            int start = 1;
            loadCountOne();

            rs = RecordStore.openRecordStore("RMS1ofTV", false);
            for (int i = count; i < entryCountOne; i += 13) {
                String combi1 = new String(rs.getRecord(i));
                if (combi1.equals(record)) {
                    start = i - 3;
                }
            }
            String type = new String(rs.getRecord((start)));
            if (type.equalsIgnoreCase("Visa") || type.equalsIgnoreCase("VisaCard") || type.equalsIgnoreCase("Visa Card") || type.equalsIgnoreCase("Visa Credit Card") || type.equalsIgnoreCase("Visa CreditCard") || type.equalsIgnoreCase("VisaCreditCard")) {
                cardType = "Visa";
            }
            if (type.equalsIgnoreCase("Master") || type.equalsIgnoreCase("MasterCard") || type.equalsIgnoreCase("Master Card") || type.equalsIgnoreCase("Master Credit Card") || type.equalsIgnoreCase("Master CreditCard") || type.equalsIgnoreCase("MasterCreditCard")) {
                cardType = "MasterCard";
            }
            if (type.equalsIgnoreCase("Maestro") || type.equalsIgnoreCase("MaestroCard") || type.equalsIgnoreCase("Maestro Card") || type.equalsIgnoreCase("Maestro Credit Card") || type.equalsIgnoreCase("maestro CreditCard") || type.equalsIgnoreCase("MaeestroCreditCard")) {
                cardType = "Maestro";
            }
            if (type.equalsIgnoreCase("American Express") || type.equalsIgnoreCase("AmericanExpress") || type.equalsIgnoreCase("AmericanExpressCard") || type.equalsIgnoreCase("American Express Card") || type.equalsIgnoreCase("AmericanExpress Credit Card") || type.equalsIgnoreCase("American Express Credit Card") || type.equalsIgnoreCase("AmericanExpress CreditCard") || type.equalsIgnoreCase("American Express CreditCard")) {
                cardType = "AmericanExpress";
            }
            if (type.equalsIgnoreCase("DinersClubInternational") || type.equalsIgnoreCase("Diners Club International") || type.equalsIgnoreCase("Diners Club") || type.equalsIgnoreCase("DinersClub") || type.equalsIgnoreCase("Diners Club International Card") || type.equalsIgnoreCase("Diners Club Card") || type.equalsIgnoreCase("Diners Club International Credit Card") || type.equalsIgnoreCase("Diners Club Credit Card") || type.equalsIgnoreCase("Diners Club International CreditCard") || type.equalsIgnoreCase("Diners Club CreditCard")) {
                cardType = "DinersClub";
            }
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
        return cardType;
    }

    //Adds an entry to the fifth section, reusing a cleared slot if one exists
    public static void addEntryFive() {
        RecordStore rs;
        try {
            loadCountFive();
            boolean emptyFound = false;
            int index = 1;
            int start = 1;
            rs = RecordStore.openRecordStore("RMS5ofTV", false);
            if (entryCountFive > 1) {
                for (int i = index; i < entryCountFive; i += 6) {
                    String record = new String(rs.getRecord(i));
                    if (record.equals("EMPTY")) {
                        emptyFound = true;
                        start = i;
                    }
                }
            }
            if (emptyFound) {
                rs.setRecord(start, NewEntryFive.accountBankName.getBytes(), 0, NewEntryFive.accountBankName.getBytes().length);
                start++;
                rs.setRecord(start, NewEntryFive.accountUserId.getBytes(), 0, NewEntryFive.accountUserId.getBytes().length);
                start++;
                rs.setRecord(start, NewEntryFive.accountPassword.getBytes(), 0, NewEntryFive.accountPassword.getBytes().length);
                start++;
                rs.setRecord(start, NewEntryFive.accountComment.getBytes(), 0, NewEntryFive.accountComment.getBytes().length);
                start++;
                rs.setRecord(start, NewEntryFive.accountNumber.getBytes(), 0, NewEntryFive.accountNumber.getBytes().length);
                start++;
                rs.setRecord(start, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
            } else {
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.setRecord(entryCountFive, NewEntryFive.accountBankName.getBytes(), 0, NewEntryFive.accountBankName.getBytes().length);
                entryCountFive++;
                rs.setRecord(entryCountFive, NewEntryFive.accountUserId.getBytes(), 0, NewEntryFive.accountUserId.getBytes().length);
                entryCountFive++;
                rs.setRecord(entryCountFive, NewEntryFive.accountPassword.getBytes(), 0, NewEntryFive.accountPassword.getBytes().length);
                entryCountFive++;
                rs.setRecord(entryCountFive, NewEntryFive.accountComment.getBytes(), 0, NewEntryFive.accountComment.getBytes().length);
                entryCountFive++;
                rs.setRecord(entryCountFive, NewEntryFive.accountNumber.getBytes(), 0, NewEntryFive.accountNumber.getBytes().length);
                entryCountFive++;

                rs.setRecord(entryCountFive, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                entryCountFive++;

                try {
                    int count = entryCountFive;
                    String tempStr = String.valueOf(count);
                    RecordStore rs2 = RecordStore.openRecordStore("RMSofTV", false);

                    rs2.setRecord(5, tempStr.getBytes(), 0, tempStr.getBytes().length);

                    rs2.closeRecordStore();
                } catch (RecordStoreException ex) {
                    ex.printStackTrace();
                }
            }
            rs.closeRecordStore();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }

    //Loads the next record id of the fifth section from RMSofTV
    public static void loadCountFive() {
        RecordStore rs;
        try {
            rs = RecordStore.openRecordStore("RMSofTV", false);
            entryCountFive = Integer.parseInt(new String(rs.getRecord(5)));

            rs.closeRecordStore();

        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }

    //Checks whether the entry at the given position exists and copies its key field to entryFiveValue
    public static void loadFlagFive(int index) {
        RecordStore rs;
        try {
            int start = ((index - 1) * (6)) + 5;
            rs = RecordStore.openRecordStore("RMS5ofTV", false);
            String combi = new String(rs.getRecord(start));

            if (combi.equals("EMPTY")) {
                hasEntryFive = false;
            } else {
                entryFiveValue = combi;
                hasEntryFive = true;
            }

            rs.closeRecordStore();
        } catch (InvalidRecordIDException ex) {
            hasEntryFive = false;
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }

    //Loads the entry whose key field matches the given string
    public static void loadEntryFive(String record) {
        RecordStore rs;
        try {
            int count = 5;
            int start = 1;
            loadCountFive();

            rs = RecordStore.openRecordStore("RMS5ofTV", false);
            for (int i = count; i < entryCountFive; i += 6) {
                System.out.println(i);
                String combi1 = new String(rs.getRecord(i));
                if (combi1.equals(record)) {
                    start = i - 4;
                }
            }


            LoadedEntryFive.bankName = new String(rs.getRecord((start)));
            start++;
            LoadedEntryFive.userId = new String(rs.getRecord((start)));
            start++;
            LoadedEntryFive.password = new String(rs.getRecord((start)));
            start++;
            LoadedEntryFive.comment = new String(rs.getRecord((start)));
            start++;
            LoadedEntryFive.accountTitle = new String(rs.getRecord((start)));
            start++;
            String extraFields = new String(rs.getRecord((start)));
            if (extraFields.equals("EMPTY")) {
                LoadedEntryFive.extraFieldsPresent = false;
            } else {
                LoadedEntryFive.extraFieldsPresent = true;
                int[] address = parseIndices(extraFields);

                RecordStore rs2 = RecordStore.openRecordStore("RMS6ofTV", false);
                LoadedEntryFive.extraFieldValues = new String[(address.length)];
                for (int q = 0; q < address.length; q++) {
                    LoadedEntryFive.extraFieldValues[q - 0] = new String(rs2.getRecord(address[q]));
                }
                rs2.closeRecordStore();
            }

            rs.closeRecordStore();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }

    //Clears every entry whose key field matches the given string
    public static void deleteEntryFive(String record) {
        RecordStore rs;
        try {
            int count = 5;
            loadCountFive();

            rs = RecordStore.openRecordStore("RMS5ofTV", false);
            for (int i = count; i < entryCountFive; i += 6) {
                String combi1 = new String(rs.getRecord(i));
                if (combi1.equals(record)) {
                    i -= 4;
                    System.out.println("Del");
                    rs.setRecord(i, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                    i++;
                    rs.setRecord(i, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                    i++;
                    rs.setRecord(i, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                    i++;
                    rs.setRecord(i, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                    i++;
                    rs.setRecord(i, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                    i++;
                    rs.setRecord(i, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                    i -= 5;
                }

            }
            rs.closeRecordStore();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }

    //Saves the edit form values over the matching entry
    public static void saveEntryFive(String record) {
        RecordStore rs;
        try {
            int count = 5;
            int start = 1;
            loadCountFive();
            rs = RecordStore.openRecordStore("RMS5ofTV", false);
            for (int i = count; i < entryCountFive; i += 6) {
                System.out.println(i);
                String combi1 = new String(rs.getRecord(i));
                if (combi1.equals(record)) {
                    start = i - 4;
                }
            }
            rs.setRecord(start, EditFormFive.bankNameField.getValue().getBytes(), 0, EditFormFive.bankNameField.getValue().getBytes().length);
            start++;
            rs.setRecord(start, EditFormFive.userIdField.getValue().getBytes(), 0, EditFormFive.userIdField.getValue().getBytes().length);
            start++;
            rs.setRecord(start, EditFormFive.passwordField.getValue().getBytes(), 0, EditFormFive.passwordField.getValue().getBytes().length);
            start++;
            rs.setRecord(start, EditFormFive.savedComment.getBytes(), 0, EditFormFive.savedComment.getBytes().length);
            start++;
            rs.setRecord(start, EditFormFive.savedUserName.getBytes(), 0, EditFormFive.savedUserName.getBytes().length);
            start++;
            String extraFields = new String(rs.getRecord((start)));
            if (extraFields.equals("EMPTY")) {
                rs.setRecord(start, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
            } else {
                int[] address = parseIndices(extraFields);

                RecordStore rs2 = RecordStore.openRecordStore("RMS6ofTV", false);
                if (address.length >= 2) {
                    rs2.setRecord(address[0], EditFormFive.extraLabel1.getValue().getBytes(), 0, EditFormFive.extraLabel1.getValue().getBytes().length);
                    rs2.setRecord(address[1], EditFormFive.extraField1.getValue().getBytes(), 0, EditFormFive.extraField1.getValue().getBytes().length);
                }
                if (address.length >= 4) {
                    rs2.setRecord(address[2], EditFormFive.extraLabel2.getValue().getBytes(), 0, EditFormFive.extraLabel2.getValue().getBytes().length);
                    rs2.setRecord(address[3], EditFormFive.extraField2.getValue().getBytes(), 0, EditFormFive.extraField2.getValue().getBytes().length);
                }
                if (address.length >= 6) {
                    rs2.setRecord(address[4], EditFormFive.extraLabel3.getValue().getBytes(), 0, EditFormFive.extraLabel3.getValue().getBytes().length);
                    rs2.setRecord(address[5], EditFormFive.extraField3.getValue().getBytes(), 0, EditFormFive.extraField3.getValue().getBytes().length);
                }
                if (address.length >= 8) {
                    rs2.setRecord(address[6], EditFormFive.extraLabel4.getValue().getBytes(), 0, EditFormFive.extraLabel4.getValue().getBytes().length);
                    rs2.setRecord(address[7], EditFormFive.extraField4.getValue().getBytes(), 0, EditFormFive.extraField4.getValue().getBytes().length);
                }
                if (address.length >= 10) {
                    rs2.setRecord(address[8], EditFormFive.extraLabel5.getValue().getBytes(), 0, EditFormFive.extraLabel5.getValue().getBytes().length);
                    rs2.setRecord(address[9], EditFormFive.extraField5.getValue().getBytes(), 0, EditFormFive.extraField5.getValue().getBytes().length);
                }
                rs2.closeRecordStore();
            }

            rs.closeRecordStore();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }

    //Adds an extra field pair to RMS6ofTV and appends its record ids to the matching entry
    public static void saveIndexedSix(String record) {
        int count = 5;
        int start = 1;
        RecordStore rs;
        String array = "";
        try {
            loadCountFive();
            rs = RecordStore.openRecordStore("RMS5ofTV", false);
            for (int i = count; i < entryCountFive; i += 6) {
                String combi1 = new String(rs.getRecord(i));
                if (combi1.equals(record)) {
                    start = i - 4;
                }
            }
            start = start + 5;
            array = new String(rs.getRecord(start));
            try {

                RecordStore rs3 = RecordStore.openRecordStore("RMS6ofTV", false);
                String combi = new String(rs3.getRecord((1)));
                nextIndexSix = Integer.parseInt(combi);
                rs3.closeRecordStore();
            } catch (RecordStoreException ex) {
                ex.printStackTrace();
            }
            RecordStore rs2 = RecordStore.openRecordStore("RMS6ofTV", false);
            rs2.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
            rs2.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
            rs2.setRecord((nextIndexSix), ExtraFieldFive.name.getBytes(), 0, ExtraFieldFive.name.getBytes().length);
            String one = String.valueOf(nextIndexSix);
            nextIndexSix++;
            rs2.setRecord((nextIndexSix), ExtraFieldFive.userId.getBytes(), 0, ExtraFieldFive.userId.getBytes().length);
            String two = String.valueOf(nextIndexSix);
            nextIndexSix++;
            try {
                int count1 = nextIndexSix;
                String tempStr = String.valueOf(count1);
                RecordStore rs3 = RecordStore.openRecordStore("RMS6ofTV", false);

                rs3.setRecord(1, tempStr.getBytes(), 0, tempStr.getBytes().length);

                rs3.closeRecordStore();
            } catch (RecordStoreException ex) {
                ex.printStackTrace();
            }
            String temp1 = one.concat("*").concat(two).concat("*");
            if (array.equals("EMPTY")) {
                rs.setRecord(start, temp1.getBytes(), 0, temp1.getBytes().length);

            } else {
                String temp2 = array.concat(temp1);
                rs.setRecord(start, temp2.getBytes(), 0, temp2.getBytes().length);
            }


            rs.closeRecordStore();
            rs2.closeRecordStore();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }

    }
}
