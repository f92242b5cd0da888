/*
 * Keeps a password and three sections of user entries in MIDP record stores, each entry a fixed
 * block of consecutive records: 13 in RMS1ofTV, 11 in RMS3ofTV and 6 in RMS5ofTV. createStores
 * must run first. It seeds RMSofTV with the password slot and, in records 3 to 5, the next-id
 * counters that the add methods read and advance. It also seeds each side store (RMS2ofTV,
 * RMS4ofTV, RMS6ofTV) with its own counter in record 1. Load, save, delete and type lookups find
 * an entry by comparing its key record (the fourth of a block, or the fifth in RMS5ofTV) with a
 * given string. A block's last record lists '*'-terminated side-store ids, which parseIndices
 * splits to reach the extra label and value pairs.
 */
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreFullException;
import javax.microedition.rms.RecordStoreNotFoundException;

/**
 * All state lives in static fields shared by every method and caller. The flags and values below
 * are results that the load methods leave behind for callers to read.
 */
public final class RecordStorage {

    /**
     * Set by loadPassword: true when RMSofTV record 1 holds anything other than the literal
     * "EMPTY".
     */
    public static boolean hasPassword;

    /**
     * Starts as the empty string and is replaced only when loadPassword finds a stored value;
     * savePassword writes the store but does not update this field.
     */
    public static String password = "";

    /**
     * Result of the last loadFlagOne call: false when the probed key record reads "EMPTY" or that
     * record id does not exist.
     */
    public static boolean hasEntryOne;

    /**
     * Result of the last loadFlagThree call, with the same meaning as hasEntryOne but for
     * RMS3ofTV.
     */
    public static boolean hasEntryThree;

    /**
     * Result of the last loadFlagFive call, with the same meaning as hasEntryOne but for RMS5ofTV.
     */
    public static boolean hasEntryFive;

    /**
     * Key text of the block that loadFlagOne last found occupied; when the probe finds nothing it
     * keeps its earlier value, so read it only after hasEntryOne is true.
     */
    public static String entryOneValue;

    /**
     * Key text found by loadFlagThree; as with entryOneValue, it is left stale when hasEntryThree
     * is false.
     */
    public static String entryThreeValue;

    /**
     * Key text found by loadFlagFive; it is left stale when hasEntryFive is false.
     */
    public static String entryFiveValue;

    /**
     * Despite the name, the next record id where a new RMS1ofTV block would start. loadCountOne
     * reads it from RMSofTV record 3, and addEntryOne advances it by 13 per appended block, so it
     * goes 1, 14, 27 and so on.
     */
    public static int entryCountOne;

    /**
     * Working copy of the counter in RMS2ofTV record 1, reloaded from the store at the start of
     * each saveIndexedTwo call.
     */
    private static int nextIndexTwo;

    /**
     * Next record id for a new RMS3ofTV block, read from RMSofTV record 4; addEntryThree advances
     * it by 11 per appended block: 1, 12, 23 and so on.
     */
    public static int entryCountThree;

    /**
     * Working copy of the counter in RMS4ofTV record 1, reloaded by each saveIndexedFour call.
     */
    private static int nextIndexFour;

    /**
     * Next record id for a new RMS5ofTV block, read from RMSofTV record 5; addEntryFive advances
     * it by 6 per appended block: 1, 7, 13 and so on.
     */
    public static int entryCountFive;

    /**
     * Working copy of the counter in RMS6ofTV record 1, reloaded by each saveIndexedSix call.
     */
    private static int nextIndexSix;

    //Creates the required record stores if they do not exist yet
    public static void createStores() {
        RecordStore rs;
        try {
            // Opening with the create flag false throws RecordStoreNotFoundException for a missing
            // store, and only that path creates and seeds it. An existing store is opened, closed
            // and left unchanged, so calling this method again does not reset data.
            rs = RecordStore.openRecordStore("RMSofTV", false);
            rs.closeRecordStore();
        } catch (RecordStoreNotFoundException ex) {

            System.out.println("It's Here!");
            ex.printStackTrace();
            try {
                // A newly created store hands out ids from 1 upward, so the five adds become
                // records 1 to 5. They are the password slot, a second slot that loadPassword only
                // prints, and the next-id counters for RMS1ofTV, RMS3ofTV and RMS5ofTV, each
                // starting at "1".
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
                // RMS1ofTV starts with no records, so the first block addEntryOne appends takes
                // ids 1 to 13, in step with the counter "1" in RMSofTV record 3.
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
                // Record 1 holds "2", this side store's own next-id counter that saveIndexedTwo
                // reads and advances. Record 2 is an "EMPTY" placeholder, so the first label and
                // value pair written lands at ids 2 and 3.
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
            // RMS3ofTV starts empty, matching the counter "1" that createStores put in RMSofTV
            // record 4 for addEntryThree.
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
                // Seeded like RMS2ofTV; saveIndexedFour reads and advances the counter in record
                // 1.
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
            // RMS5ofTV starts empty, matching the counter "1" in RMSofTV record 5 that
            // addEntryFive uses.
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
                // Seeded like RMS2ofTV; saveIndexedSix reads and advances the counter in record 1.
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
            // Records 1 and 2 exist once createStores has run. A missing store or record ends in
            // the catch blocks below, leaving hasPassword and password as they were.
            String combi = new String(rs.getRecord((1)));
            String temp = new String(rs.getRecord((2)));
            rs.closeRecordStore();
            // compareTo returning zero means an exact match, so only the literal "EMPTY" counts as
            // no password; in that case the password field keeps its previous value rather than
            // being cleared.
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
            // Overwrites record 1 in place and leaves the password and hasPassword fields
            // untouched, so loadPassword must run again to see the change. Saving the text "EMPTY"
            // makes loadPassword report no password. A null p throws NullPointerException, which
            // this catch does not cover.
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
            // Refreshes entryCountThree from RMSofTV record 4, so both the free-block scan and the
            // append below use the stored next id.
            loadCountThree();
            boolean emptyFound = false;
            int index = 1;
            int start = 1;
            rs = RecordStore.openRecordStore("RMS3ofTV", false);
            // A counter of 1 means no block has been appended yet, so there is nothing to scan.
            if (entryCountThree > 1) {
                // Block starts are 1, 12, 23 and so on, because each entry spans 11 records; a
                // block whose first record reads "EMPTY" was cleared by deleteEntryThree. The loop
                // never breaks, so start ends on the last free block. Example: with the counter at
                // 34 (three blocks) and blocks 1 and 3 cleared, ids 1, 12 and 23 are checked and
                // 23 is reused.
                for (int i = index; i < entryCountThree; i += 11) {
                    String record = new String(rs.getRecord(i));
                    if (record.equals("EMPTY")) {
                        emptyFound = true;
                        start = i;
                    }
                }
            }
            if (emptyFound) {
                // Reuse path: the ten form values go to start through start+9, and the eleventh
                // record, the side-store id list, is reset to "EMPTY". No ids were added, so the
                // counter in RMSofTV stays as it was.
                rs.setRecord(start, StoreCardForm.cardType.getBytes(), 0, StoreCardForm.cardType.getBytes().length);
                start++;
                rs.setRecord(start, StoreCardForm.bankName.getBytes(), 0, StoreCardForm.bankName.getBytes().length);
                start++;
                rs.setRecord(start, StoreCardForm.nameOnCard.getBytes(), 0, StoreCardForm.nameOnCard.getBytes().length);
                start++;
                rs.setRecord(start, StoreCardForm.cardNumber.getBytes(), 0, StoreCardForm.cardNumber.getBytes().length);
                start++;
                rs.setRecord(start, StoreCardForm.validTill.getBytes(), 0, StoreCardForm.validTill.getBytes().length);
                start++;
                rs.setRecord(start, StoreCardForm.cvv.getBytes(), 0, StoreCardForm.cvv.getBytes().length);
                start++;
                rs.setRecord(start, StoreCardForm.secureCode.getBytes(), 0, StoreCardForm.secureCode.getBytes().length);
                start++;
                rs.setRecord(start, StoreCardForm.pin.getBytes(), 0, StoreCardForm.pin.getBytes().length);
                start++;
                rs.setRecord(start, StoreCardForm.comment.getBytes(), 0, StoreCardForm.comment.getBytes().length);
                start++;
                rs.setRecord(start, StoreCardForm.accountNumber.getBytes(), 0, StoreCardForm.accountNumber.getBytes().length);
                start++;
                rs.setRecord(start, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
            } else {
                // Append path: these eleven adds create the ids that the setRecord calls below
                // target, from entryCountThree upward. This relies on the stored counter equalling
                // the store's next record id.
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
                // Example: on the first add the counter is 1, so the adds create ids 1 to 11, the
                // fields fill 1 to 10, id 11 stays "EMPTY" as the empty side-store list, and the
                // counter ends at 12.
                rs.setRecord(entryCountThree, StoreCardForm.cardType.getBytes(), 0, StoreCardForm.cardType.getBytes().length);
                entryCountThree++;
                rs.setRecord(entryCountThree, StoreCardForm.bankName.getBytes(), 0, StoreCardForm.bankName.getBytes().length);
                entryCountThree++;
                rs.setRecord(entryCountThree, StoreCardForm.nameOnCard.getBytes(), 0, StoreCardForm.nameOnCard.getBytes().length);
                entryCountThree++;
                rs.setRecord(entryCountThree, StoreCardForm.cardNumber.getBytes(), 0, StoreCardForm.cardNumber.getBytes().length);
                entryCountThree++;
                rs.setRecord(entryCountThree, StoreCardForm.validTill.getBytes(), 0, StoreCardForm.validTill.getBytes().length);
                entryCountThree++;
                rs.setRecord(entryCountThree, StoreCardForm.cvv.getBytes(), 0, StoreCardForm.cvv.getBytes().length);
                entryCountThree++;
                rs.setRecord(entryCountThree, StoreCardForm.secureCode.getBytes(), 0, StoreCardForm.secureCode.getBytes().length);
                entryCountThree++;
                rs.setRecord(entryCountThree, StoreCardForm.pin.getBytes(), 0, StoreCardForm.pin.getBytes().length);
                entryCountThree++;
                rs.setRecord(entryCountThree, StoreCardForm.comment.getBytes(), 0, StoreCardForm.comment.getBytes().length);
                entryCountThree++;
                rs.setRecord(entryCountThree, StoreCardForm.accountNumber.getBytes(), 0, StoreCardForm.accountNumber.getBytes().length);
                entryCountThree++;
                rs.setRecord(entryCountThree, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                entryCountThree++;

                // Persists the advanced counter as decimal text in RMSofTV record 4 so the next
                // append starts after this block. A failure here is only printed and the stored
                // counter keeps its old value.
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
            // The counter is stored as decimal text. Text that is not a number throws
            // NumberFormatException, which this catch does not cover; on a store error
            // entryCountThree keeps its previous value.
            entryCountThree = Integer.parseInt(new String(rs.getRecord(4)));
            rs.closeRecordStore();

        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }

    //Checks whether the entry at the given position exists and loads its key field
    public static void loadFlagThree(int index) {
        // Starts as null so the InvalidRecordIDException handler can close the store; that
        // exception comes only from getRecord, after the open has succeeded.
        RecordStore rs = null;
        try {
            // Maps a 1-based entry position to its key record, the fourth of each 11-record block:
            // index 1 gives 4, index 2 gives 15 and index 3 gives 26.
            int start = ((index - 1) * (11)) + 4;
            rs = RecordStore.openRecordStore("RMS3ofTV", false);
            // Beyond the last appended block this id does not exist, and getRecord throws
            // InvalidRecordIDException, which is treated below as no entry.
            String combi = new String(rs.getRecord(start));

            // A block cleared by deleteEntryThree reads "EMPTY" here and is reported as absent,
            // while a cleared block before later ones still keeps its position number.
            if (combi.equals("EMPTY")) {
                hasEntryThree = false;
            } else {
                entryThreeValue = combi;
                hasEntryThree = true;
            }

            rs.closeRecordStore();
        } catch (InvalidRecordIDException ex) {
            hasEntryThree = false;
            try {
                rs.closeRecordStore();
            } catch (RecordStoreException e) {
                e.printStackTrace();
            }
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
            // Refreshes the counter that bounds the key scan, so blocks appended since the last
            // load are included.
            loadCountThree();

            rs = RecordStore.openRecordStore("RMS3ofTV", false);
            // Keys sit at 4, 15, 26 and so on, below the counter, and start becomes the matching
            // key id minus 3, which is the block's first record. The last match wins. With no
            // match, start stays 1 and the first block's values are loaded.
            for (int i = count; i < entryCountThree; i += 11) {
                System.out.println(i);
                String combi1 = new String(rs.getRecord(i));
                if (combi1.equals(record)) {
                    start = i - 3;
                }
            }


            // The ten fields are read back in the order addEntryThree and saveEntryThree write
            // them; the fourth record, the key written from cardNumber, lands in heading.
            DebitCardInfoForm.cardType = new String(rs.getRecord((start)));
            start++;
            DebitCardInfoForm.bankName = new String(rs.getRecord((start)));
            start++;
            DebitCardInfoForm.nameOnCard = new String(rs.getRecord((start)));
            start++;
            DebitCardInfoForm.heading = new String(rs.getRecord((start)));
            start++;
            DebitCardInfoForm.validTill = new String(rs.getRecord((start)));
            start++;
            DebitCardInfoForm.cvv2 = new String(rs.getRecord((start)));
            start++;
            DebitCardInfoForm.secureCode = new String(rs.getRecord((start)));
            start++;
            DebitCardInfoForm.pin = new String(rs.getRecord((start)));
            start++;
            DebitCardInfoForm.comment = new String(rs.getRecord((start)));
            start++;
            DebitCardInfoForm.accountNumber = new String(rs.getRecord((start)));
            start++;
            // The eleventh record is either "EMPTY" or a list such as "2*3*" of RMS4ofTV ids,
            // where saveIndexedFour always appends a label id followed by a value id.
            String extraFields = new String(rs.getRecord((start)));
            if (extraFields.equals("EMPTY")) {
                DebitCardInfoForm.hasExtraFields = false;
            } else {
                DebitCardInfoForm.hasExtraFields = true;
                int[] address = parseIndices(extraFields);

                RecordStore rs2 = RecordStore.openRecordStore("RMS4ofTV", false);
                // The array is sized to the number of ids and filled in list order, so even slots
                // hold labels and odd slots hold their values.
                DebitCardInfoForm.extraFields = new String[(address.length)];
                for (int q = 0; q < address.length; q++) {
                    DebitCardInfoForm.extraFields[q] = new String(rs2.getRecord(address[q]));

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
        // The first pass counts the '*' terminators so both arrays can be sized exactly.
        int starCount = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == '*') {
                starCount++;
            }
        }
        int starArray[] = new int[starCount];
        int[] indices = new int[starCount];
        int index = 0;
        // The second pass records the position of each '*' in order.
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == '*') {
                starArray[index] = i;
                index++;
            }
        }
        // Each number is the text between the previous '*' (or the string start) and the next one.
        // Example: "2*3*10*" has stars at 1, 3 and 6, giving "2", "3" and "10" and the array {2,
        // 3, 10}. Text after the last '*' is ignored, an empty string gives an empty array, and a
        // non-numeric piece throws NumberFormatException to the caller.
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
            // Scans key ids 4, 15, 26 and so on, and clears every block whose key matches, not
            // only the first.
            for (int i = count; i < entryCountThree; i += 11) {
                String combi1 = new String(rs.getRecord(i));
                if (combi1.equals(record)) {
                    // Steps back from the key to the block start, so all 11 records, the
                    // side-store id list included, become "EMPTY". The RMS4ofTV records that the
                    // list named are left in place. The cleared first record is what addEntryThree
                    // later looks for to reuse the block.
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
                    // After ten increments i is start+10; subtracting 7 puts it back on this
                    // block's key, so the loop's += 11 reaches the next key. Example: key 15 gives
                    // start 12, i ends at 22, goes back to 15, and the next check is 26.
                    i -= 7;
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
            // Same key search as loadEntryThree: start becomes the first record of the last
            // matching block, or stays 1 with no match, so block 1 is then overwritten.
            for (int i = count; i < entryCountThree; i += 11) {
                System.out.println(i);
                String combi1 = new String(rs.getRecord(i));
                if (combi1.equals(record)) {
                    start = i - 3;
                }
            }
            // Eight values come from the edit screen's text fields and two from its plain string
            // fields. They are written in the same order addEntryThree uses, so loadEntryThree
            // reads them back into the same places.
            rs.setRecord(start, EditDebitCardScreen.cardTypeField.getText().getBytes(), 0, EditDebitCardScreen.cardTypeField.getText().getBytes().length);
            start++;
            rs.setRecord(start, EditDebitCardScreen.bankNameField.getText().getBytes(), 0, EditDebitCardScreen.bankNameField.getText().getBytes().length);
            start++;
            rs.setRecord(start, EditDebitCardScreen.nameOnCardField.getText().getBytes(), 0, EditDebitCardScreen.nameOnCardField.getText().getBytes().length);
            start++;
            rs.setRecord(start, EditDebitCardScreen.cardNumberField.getText().getBytes(), 0, EditDebitCardScreen.cardNumberField.getText().getBytes().length);
            start++;
            rs.setRecord(start, EditDebitCardScreen.validTillField.getText().getBytes(), 0, EditDebitCardScreen.validTillField.getText().getBytes().length);
            start++;
            rs.setRecord(start, EditDebitCardScreen.cvvField.getText().getBytes(), 0, EditDebitCardScreen.cvvField.getText().getBytes().length);
            start++;
            rs.setRecord(start, EditDebitCardScreen.secureCodeField.getText().getBytes(), 0, EditDebitCardScreen.secureCodeField.getText().getBytes().length);
            start++;
            rs.setRecord(start, EditDebitCardScreen.pinField.getText().getBytes(), 0, EditDebitCardScreen.pinField.getText().getBytes().length);
            start++;
            rs.setRecord(start, EditDebitCardScreen.commentValue.getBytes(), 0, EditDebitCardScreen.commentValue.getBytes().length);
            start++;
            rs.setRecord(start, EditDebitCardScreen.accountNumberValue.getBytes(), 0, EditDebitCardScreen.accountNumberValue.getBytes().length);
            start++;
            String extraFields = new String(rs.getRecord(start));
            // An entry without extra fields keeps "EMPTY" here. This method only rewrites the
            // side-store records already listed; new pairs are added by saveIndexedFour.
            if (extraFields.equals("EMPTY")) {
                rs.setRecord(start, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
            } else {
                // Ids pair up as label then value in list order, and each numbered label and field
                // pair on the screen is written only when the list holds that many ids. Example:
                // "2*3*4*5*" gives four ids, so pairs 1 and 2 go to ids 2 to 5 and pairs 3 to 5
                // are skipped; ids after the tenth are never updated.
                int[] address = parseIndices(extraFields);

                RecordStore rs2 = RecordStore.openRecordStore("RMS4ofTV", false);
                if (address.length >= 2) {
                    rs2.setRecord(address[0], EditDebitCardScreen.extraLabel1.getText().getBytes(), 0, EditDebitCardScreen.extraLabel1.getText().getBytes().length);
                    rs2.setRecord(address[1], EditDebitCardScreen.extraField1.getText().getBytes(), 0, EditDebitCardScreen.extraField1.getText().getBytes().length);
                }
                if (address.length >= 4) {
                    rs2.setRecord(address[2], EditDebitCardScreen.extraLabel2.getText().getBytes(), 0, EditDebitCardScreen.extraLabel2.getText().getBytes().length);
                    rs2.setRecord(address[3], EditDebitCardScreen.extraField2.getText().getBytes(), 0, EditDebitCardScreen.extraField2.getText().getBytes().length);
                }
                if (address.length >= 6) {
                    rs2.setRecord(address[4], EditDebitCardScreen.extraLabel3.getText().getBytes(), 0, EditDebitCardScreen.extraLabel3.getText().getBytes().length);
                    rs2.setRecord(address[5], EditDebitCardScreen.extraField3.getText().getBytes(), 0, EditDebitCardScreen.extraField3.getText().getBytes().length);
                }
                if (address.length >= 8) {
                    rs2.setRecord(address[6], EditDebitCardScreen.extraLabel4.getText().getBytes(), 0, EditDebitCardScreen.extraLabel4.getText().getBytes().length);
                    rs2.setRecord(address[7], EditDebitCardScreen.extraField4.getText().getBytes(), 0, EditDebitCardScreen.extraField4.getText().getBytes().length);
                }
                if (address.length >= 10) {
                    rs2.setRecord(address[8], EditDebitCardScreen.extraLabel5.getText().getBytes(), 0, EditDebitCardScreen.extraLabel5.getText().getBytes().length);
                    rs2.setRecord(address[9], EditDebitCardScreen.extraField5.getText().getBytes(), 0, EditDebitCardScreen.extraField5.getText().getBytes().length);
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
            // Refreshes the counter bound, then finds the block whose key matches, as the other
            // RMS3ofTV lookups do.
            loadCountThree();
            rs = RecordStore.openRecordStore("RMS3ofTV", false);
            for (int i = count; i < entryCountThree; i += 11) {
                String combi1 = new String(rs.getRecord(i));
                if (combi1.equals(record)) {
                    start = i - 3;
                }
            }
            // start+10 is the block's eleventh record, its side-store id list; with no key match,
            // start was 1, so the first block's list is extended.
            start = start + 10;
            array = new String(rs.getRecord(start));
            try {

                // Reads this side store's next-id counter from record 1, seeded as "2" by
                // createStores; if the read fails, nextIndexFour keeps the value the previous call
                // left.
                RecordStore rs3 = RecordStore.openRecordStore("RMS4ofTV", false);
                String combi = new String(rs3.getRecord((1)));
                nextIndexFour = Integer.parseInt(combi);
                rs3.closeRecordStore();
            } catch (RecordStoreException ex) {
                ex.printStackTrace();
            }
            RecordStore rs2 = RecordStore.openRecordStore("RMS4ofTV", false);
            // The two adds make sure ids nextIndexFour and nextIndexFour+1 exist before setRecord
            // targets them. Example on a fresh store (record 1 holds "2", record 2 "EMPTY"): the
            // adds create ids 3 and 4, the name goes to 2 and the value to 3, the counter becomes
            // "4", and "2*3*" is appended. Each later pair repeats this two ids higher.
            rs2.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
            rs2.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
            rs2.setRecord((nextIndexFour), AddFieldScreen.fieldName.getBytes(), 0, AddFieldScreen.fieldName.getBytes().length);
            String one = String.valueOf(nextIndexFour);
            nextIndexFour++;
            rs2.setRecord((nextIndexFour), AddFieldScreen.fieldValue.getBytes(), 0, AddFieldScreen.fieldValue.getBytes().length);
            String two = String.valueOf(nextIndexFour);
            nextIndexFour++;
            try {
                int count1 = nextIndexFour;
                String tempStr = String.valueOf(count1);
                RecordStore rs3 = RecordStore.openRecordStore("RMS4ofTV", false);

                // Saves the advanced counter as decimal text so the next pair starts right after
                // this one.
                rs3.setRecord(1, tempStr.getBytes(), 0, tempStr.getBytes().length);

                rs3.closeRecordStore();
            } catch (RecordStoreException ex) {
                ex.printStackTrace();
            }
            // Each call adds two '*'-terminated ids in the form parseIndices splits, label id
            // first. An "EMPTY" list is replaced rather than appended to, so the placeholder text
            // never becomes part of the list.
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
        // Returned when the stored type matches none of the spellings below or when the store
        // lookup fails.
        String cardType = "Blank";
        try {
            int count = 4;
            int start = 1;
            loadCountThree();

            rs = RecordStore.openRecordStore("RMS3ofTV", false);
            // Key search as in loadEntryThree; with no match, start stays 1 and the first block's
            // card type is classified.
            for (int i = count; i < entryCountThree; i += 11) {
                String combi1 = new String(rs.getRecord(i));
                if (combi1.equals(record)) {
                    start = i - 3;
                }
            }
            // Reads the block's first record, which addEntryThree fills from the card type the
            // user entered.
            String type = new String(rs.getRecord((start)));
            // Matching ignores case but needs one of the listed spellings exactly, spaces
            // included. No spelling appears in two groups, so at most one of these assignments
            // runs for any given type.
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
            // Refreshes entryCountOne from RMSofTV record 3, so both the free-block scan and the
            // append use the stored next id.
            loadCountOne();
            boolean emptyFound = false;
            int index = 1;
            int start = 1;
            rs = RecordStore.openRecordStore("RMS1ofTV", false);
            if (entryCountOne > 1) {
                // Block starts are 1, 14, 27 and so on, because each entry spans 13 records. The
                // loop keeps the last free block found. Example: with the counter at 40 (three
                // blocks) and blocks 1 and 2 cleared, ids 1, 14 and 27 are checked and 14 is
                // reused.
                for (int i = index; i < entryCountOne; i += 13) {
                    String record = new String(rs.getRecord(i));
                    if (record.equals("EMPTY")) {
                        emptyFound = true;
                        start = i;
                    }
                }
            }
            if (emptyFound) {
                // Reuse path: twelve form values go to start through start+11, and the thirteenth
                // record, the side-store id list, is reset to "EMPTY"; the counter is unchanged
                // because no ids were added.
                rs.setRecord(start, StoreCardDetailsScreen.cardType.getBytes(), 0, StoreCardDetailsScreen.cardType.getBytes().length);
                start++;
                rs.setRecord(start, StoreCardDetailsScreen.bankName.getBytes(), 0, StoreCardDetailsScreen.bankName.getBytes().length);
                start++;
                rs.setRecord(start, StoreCardDetailsScreen.nameOnCard.getBytes(), 0, StoreCardDetailsScreen.nameOnCard.getBytes().length);
                start++;
                rs.setRecord(start, StoreCardDetailsScreen.cardNumber.getBytes(), 0, StoreCardDetailsScreen.cardNumber.getBytes().length);
                start++;
                rs.setRecord(start, StoreCardDetailsScreen.validTill.getBytes(), 0, StoreCardDetailsScreen.validTill.getBytes().length);
                start++;
                rs.setRecord(start, StoreCardDetailsScreen.cvv.getBytes(), 0, StoreCardDetailsScreen.cvv.getBytes().length);
                start++;
                rs.setRecord(start, StoreCardDetailsScreen.secureCode.getBytes(), 0, StoreCardDetailsScreen.secureCode.getBytes().length);
                start++;
                rs.setRecord(start, StoreCardDetailsScreen.pin.getBytes(), 0, StoreCardDetailsScreen.pin.getBytes().length);
                start++;
                rs.setRecord(start, StoreCardDetailsScreen.comment.getBytes(), 0, StoreCardDetailsScreen.comment.getBytes().length);
                start++;
                rs.setRecord(start, StoreCardDetailsScreen.dueDate.getBytes(), 0, StoreCardDetailsScreen.dueDate.getBytes().length);
                start++;
                rs.setRecord(start, StoreCardDetailsScreen.dueAmount.getBytes(), 0, StoreCardDetailsScreen.dueAmount.getBytes().length);
                start++;
                rs.setRecord(start, StoreCardDetailsScreen.accountNumber.getBytes(), 0, StoreCardDetailsScreen.accountNumber.getBytes().length);
                start++;
                rs.setRecord(start, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
            } else {
                // Append path: these thirteen adds create the ids the setRecord calls below
                // overwrite, from entryCountOne upward, which requires the stored counter to equal
                // the store's next record id.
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
                // Example: on the first add the counter is 1, so the adds create ids 1 to 13, the
                // fields fill 1 to 12, id 13 stays "EMPTY" as the empty side-store list, and the
                // counter ends at 14.
                rs.setRecord(entryCountOne, StoreCardDetailsScreen.cardType.getBytes(), 0, StoreCardDetailsScreen.cardType.getBytes().length);
                entryCountOne++;
                rs.setRecord(entryCountOne, StoreCardDetailsScreen.bankName.getBytes(), 0, StoreCardDetailsScreen.bankName.getBytes().length);
                entryCountOne++;
                rs.setRecord(entryCountOne, StoreCardDetailsScreen.nameOnCard.getBytes(), 0, StoreCardDetailsScreen.nameOnCard.getBytes().length);
                entryCountOne++;
                rs.setRecord(entryCountOne, StoreCardDetailsScreen.cardNumber.getBytes(), 0, StoreCardDetailsScreen.cardNumber.getBytes().length);
                entryCountOne++;
                rs.setRecord(entryCountOne, StoreCardDetailsScreen.validTill.getBytes(), 0, StoreCardDetailsScreen.validTill.getBytes().length);
                entryCountOne++;
                rs.setRecord(entryCountOne, StoreCardDetailsScreen.cvv.getBytes(), 0, StoreCardDetailsScreen.cvv.getBytes().length);
                entryCountOne++;
                rs.setRecord(entryCountOne, StoreCardDetailsScreen.secureCode.getBytes(), 0, StoreCardDetailsScreen.secureCode.getBytes().length);
                entryCountOne++;
                rs.setRecord(entryCountOne, StoreCardDetailsScreen.pin.getBytes(), 0, StoreCardDetailsScreen.pin.getBytes().length);
                entryCountOne++;
                rs.setRecord(entryCountOne, StoreCardDetailsScreen.comment.getBytes(), 0, StoreCardDetailsScreen.comment.getBytes().length);
                entryCountOne++;
                rs.setRecord(entryCountOne, StoreCardDetailsScreen.dueDate.getBytes(), 0, StoreCardDetailsScreen.dueDate.getBytes().length);
                entryCountOne++;
                rs.setRecord(entryCountOne, StoreCardDetailsScreen.dueAmount.getBytes(), 0, StoreCardDetailsScreen.dueAmount.getBytes().length);
                entryCountOne++;
                rs.setRecord(entryCountOne, StoreCardDetailsScreen.accountNumber.getBytes(), 0, StoreCardDetailsScreen.accountNumber.getBytes().length);
                entryCountOne++;

                rs.setRecord(entryCountOne, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                entryCountOne++;

                // Persists the advanced counter in RMSofTV record 3; a failure here is only
                // printed and the stored counter keeps its old value.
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
            // Record 3 holds the counter as decimal text; non-numeric text throws
            // NumberFormatException, which is not caught here, and a store error leaves
            // entryCountOne unchanged.
            entryCountOne = Integer.parseInt(new String(rs.getRecord(3)));

            rs.closeRecordStore();

        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }

    //Checks whether the entry at the given position exists and loads its key field
    public static void loadFlagOne(int index) {
        RecordStore rs = null;
        try {
            // Maps a 1-based entry position to the fourth record of its 13-record block: index 1
            // gives 4, index 2 gives 17 and index 3 gives 30.
            int start = ((index - 1) * (13)) + 4;
            rs = RecordStore.openRecordStore("RMS1ofTV", false);
            String combi = new String(rs.getRecord(start));

            // A cleared block reads "EMPTY" and is reported as absent; entryOneValue then keeps
            // its previous text.
            if (combi.equals("EMPTY")) {
                hasEntryOne = false;
            } else {
                entryOneValue = combi;
                hasEntryOne = true;
            }

            rs.closeRecordStore();
        } catch (InvalidRecordIDException ex) {
            hasEntryOne = false;
            try {
                rs.closeRecordStore();
            } catch (RecordStoreException e) {
                e.printStackTrace();
            }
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
            // Keys sit at 4, 17, 30 and so on; start becomes the last matching key minus 3. With
            // no match, start stays 1 and the first block is loaded.
            for (int i = count; i < entryCountOne; i += 13) {
                System.out.println(i);
                String combi1 = new String(rs.getRecord(i));
                if (combi1.equals(record)) {
                    start = i - 3;
                }
            }


            // The twelve fields are read in the order addEntryOne and saveEntryOne write them; the
            // fourth record, the key written from cardNumber, goes to cardTitle.
            CreditCardInfoFrame.cardType = new String(rs.getRecord((start)));
            start++;
            CreditCardInfoFrame.bankName = new String(rs.getRecord((start)));
            start++;
            CreditCardInfoFrame.nameOnCard = new String(rs.getRecord((start)));
            start++;
            CreditCardInfoFrame.cardTitle = new String(rs.getRecord((start)));
            start++;
            CreditCardInfoFrame.validTill = new String(rs.getRecord((start)));
            start++;
            CreditCardInfoFrame.cvv = new String(rs.getRecord((start)));
            start++;
            CreditCardInfoFrame.secureCode = new String(rs.getRecord((start)));
            start++;
            CreditCardInfoFrame.pin = new String(rs.getRecord((start)));
            start++;
            CreditCardInfoFrame.comment = new String(rs.getRecord((start)));
            start++;
            CreditCardInfoFrame.dueDate = new String(rs.getRecord((start)));
            start++;
            CreditCardInfoFrame.dueAmount = new String(rs.getRecord((start)));
            start++;
            CreditCardInfoFrame.accountNumber = new String(rs.getRecord((start)));
            start++;
            // The thirteenth record is "EMPTY" or a '*'-terminated list of RMS2ofTV ids in label,
            // value order, as saveIndexedTwo appends them.
            String extraFields = new String(rs.getRecord((start)));
            if (extraFields.equals("EMPTY")) {
                CreditCardInfoFrame.hasExtraDetails = false;
            } else {
                CreditCardInfoFrame.hasExtraDetails = true;

                int[] address = parseIndices(extraFields);

                RecordStore rs2 = RecordStore.openRecordStore("RMS2ofTV", false);
                // Sized to the id count and filled in list order, so even slots hold labels and
                // odd slots their values.
                CreditCardInfoFrame.extraDetails = new String[(address.length)];
                for (int q = 0; q < address.length; q++) {
                    CreditCardInfoFrame.extraDetails[q - 0] = new String(rs2.getRecord(address[q]));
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
            // Checks every key at 4, 17, 30 and so on, and clears each matching block, not only
            // the first.
            for (int i = count; i < entryCountOne; i += 13) {
                String combi1 = new String(rs.getRecord(i));
                if (combi1.equals(record)) {
                    // Steps back three records to the block start, so all 13 records, the id list
                    // included, become "EMPTY"; the listed RMS2ofTV records stay as they are.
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
                    // After twelve increments i is start+12; subtracting 9 returns it to this
                    // block's key, so the += 13 reaches the next key. Example: key 17 gives start
                    // 14, i ends at 26, goes back to 17, and the next check is 30.
                    i -= 9;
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
            // Same search as loadEntryOne: the last matching block is updated, or block 1 when
            // nothing matches.
            for (int i = count; i < entryCountOne; i += 13) {
                System.out.println(i);
                String combi1 = new String(rs.getRecord(i));
                if (combi1.equals(record)) {
                    start = i - 3;
                }
            }
            // Eight values come from the edit form's text fields and four from its string fields,
            // in the order addEntryOne uses, so loadEntryOne maps them back to the same names.
            rs.setRecord(start, CardEditForm.cardTypeField.getText().getBytes(), 0, CardEditForm.cardTypeField.getText().getBytes().length);
            start++;
            rs.setRecord(start, CardEditForm.bankNameField.getText().getBytes(), 0, CardEditForm.bankNameField.getText().getBytes().length);
            start++;
            rs.setRecord(start, CardEditForm.nameOnCardField.getText().getBytes(), 0, CardEditForm.nameOnCardField.getText().getBytes().length);
            start++;
            rs.setRecord(start, CardEditForm.cardNumberField.getText().getBytes(), 0, CardEditForm.cardNumberField.getText().getBytes().length);
            start++;
            rs.setRecord(start, CardEditForm.validTillField.getText().getBytes(), 0, CardEditForm.validTillField.getText().getBytes().length);
            start++;
            rs.setRecord(start, CardEditForm.cvvField.getText().getBytes(), 0, CardEditForm.cvvField.getText().getBytes().length);
            start++;
            rs.setRecord(start, CardEditForm.secureCodeField.getText().getBytes(), 0, CardEditForm.secureCodeField.getText().getBytes().length);
            start++;
            rs.setRecord(start, CardEditForm.pinField.getText().getBytes(), 0, CardEditForm.pinField.getText().getBytes().length);
            start++;
            rs.setRecord(start, CardEditForm.comment.getBytes(), 0, CardEditForm.comment.getBytes().length);
            start++;
            rs.setRecord(start, CardEditForm.dueDate.getBytes(), 0, CardEditForm.dueDate.getBytes().length);
            start++;
            rs.setRecord(start, CardEditForm.dueAmount.getBytes(), 0, CardEditForm.dueAmount.getBytes().length);
            start++;
            rs.setRecord(start, CardEditForm.accountNumber.getBytes(), 0, CardEditForm.accountNumber.getBytes().length);
            start++;
            String extraFields = new String(rs.getRecord(start));
            // Without a side-store list this writes "EMPTY" back unchanged; new extra pairs are
            // only added by saveIndexedTwo.
            if (extraFields.equals("EMPTY")) {
                rs.setRecord(start, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
            } else {
                // List ids pair as label then value, and each numbered pair on the form is written
                // only when the list is long enough. Example: "2*3*" updates only pair 1, at ids 2
                // and 3; ids after the tenth are never updated.
                int[] address = parseIndices(extraFields);

                RecordStore rs2 = RecordStore.openRecordStore("RMS2ofTV", false);
                if (address.length >= 2) {
                    rs2.setRecord(address[0], CardEditForm.extraLabel1.getText().getBytes(), 0, CardEditForm.extraLabel1.getText().getBytes().length);
                    rs2.setRecord(address[1], CardEditForm.extraField1.getText().getBytes(), 0, CardEditForm.extraField1.getText().getBytes().length);
                }
                if (address.length >= 4) {
                    rs2.setRecord(address[2], CardEditForm.extraLabel2.getText().getBytes(), 0, CardEditForm.extraLabel2.getText().getBytes().length);
                    rs2.setRecord(address[3], CardEditForm.extraField2.getText().getBytes(), 0, CardEditForm.extraField2.getText().getBytes().length);
                }
                if (address.length >= 6) {
                    rs2.setRecord(address[4], CardEditForm.extraLabel3.getText().getBytes(), 0, CardEditForm.extraLabel3.getText().getBytes().length);
                    rs2.setRecord(address[5], CardEditForm.extraField3.getText().getBytes(), 0, CardEditForm.extraField3.getText().getBytes().length);
                }
                if (address.length >= 8) {
                    rs2.setRecord(address[6], CardEditForm.extraLabel4.getText().getBytes(), 0, CardEditForm.extraLabel4.getText().getBytes().length);
                    rs2.setRecord(address[7], CardEditForm.extraField4.getText().getBytes(), 0, CardEditForm.extraField4.getText().getBytes().length);
                }
                if (address.length >= 10) {
                    rs2.setRecord(address[8], CardEditForm.extraLabel5.getText().getBytes(), 0, CardEditForm.extraLabel5.getText().getBytes().length);
                    rs2.setRecord(address[9], CardEditForm.extraField5.getText().getBytes(), 0, CardEditForm.extraField5.getText().getBytes().length);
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
            // Refreshes the RMS1ofTV counter bound, then finds the block whose key matches.
            loadCountOne();
            rs = RecordStore.openRecordStore("RMS1ofTV", false);
            for (int i = count; i < entryCountOne; i += 13) {
                String combi1 = new String(rs.getRecord(i));
                if (combi1.equals(record)) {
                    start = i - 3;
                }
            }
            // start+12 is the block's thirteenth record, its RMS2ofTV id list; with no match this
            // is block 1's list.
            start = start + 12;
            array = new String(rs.getRecord(start));
            try {

                // Reads RMS2ofTV's next-id counter from record 1, seeded as "2"; a failed read
                // leaves nextIndexTwo at the value the previous call left.
                RecordStore rs3 = RecordStore.openRecordStore("RMS2ofTV", false);
                String combi = new String(rs3.getRecord((1)));
                nextIndexTwo = Integer.parseInt(combi);
                rs3.closeRecordStore();
            } catch (RecordStoreException ex) {
                ex.printStackTrace();
            }
            RecordStore rs2 = RecordStore.openRecordStore("RMS2ofTV", false);
            // The two adds guarantee that ids nextIndexTwo and nextIndexTwo+1 exist before they
            // are overwritten. Example on a fresh store: the adds create ids 3 and 4, the name
            // goes to 2 and the value to 3, the counter becomes "4", and "2*3*" is appended to the
            // list.
            rs2.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
            rs2.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
            rs2.setRecord((nextIndexTwo), CreditCardAddFieldScreen.fieldName.getBytes(), 0, CreditCardAddFieldScreen.fieldName.getBytes().length);
            String one = String.valueOf(nextIndexTwo);
            nextIndexTwo++;
            rs2.setRecord((nextIndexTwo), CreditCardAddFieldScreen.fieldValue.getBytes(), 0, CreditCardAddFieldScreen.fieldValue.getBytes().length);
            String two = String.valueOf(nextIndexTwo);
            nextIndexTwo++;
            try {
                int count1 = nextIndexTwo;
                String tempStr = String.valueOf(count1);
                RecordStore rs3 = RecordStore.openRecordStore("RMS2ofTV", false);

                // Saves the advanced counter so the next pair starts two ids later.
                rs3.setRecord(1, tempStr.getBytes(), 0, tempStr.getBytes().length);

                rs3.closeRecordStore();
            } catch (RecordStoreException ex) {
                ex.printStackTrace();
            }
            // Builds the two '*'-terminated ids that parseIndices expects; an "EMPTY" list is
            // replaced, any other list is extended at its end.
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
        // Returned when no spelling below matches or the lookup fails; it differs from
        // getCardType's default so callers can tell the sections apart.
        String cardType = "CreditDefault";
        try {
            int count = 4;
            int start = 1;
            loadCountOne();

            rs = RecordStore.openRecordStore("RMS1ofTV", false);
            // Key search over RMS1ofTV; with no match, start stays 1 and block 1's type is
            // classified.
            for (int i = count; i < entryCountOne; i += 13) {
                String combi1 = new String(rs.getRecord(i));
                if (combi1.equals(record)) {
                    start = i - 3;
                }
            }
            String type = new String(rs.getRecord((start)));
            // Case is ignored but the spelling, spaces included, must match an entry exactly. The
            // groups share no spelling, so at most one assignment runs.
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
            // Refreshes entryCountFive from RMSofTV record 5 for the scan and append below.
            loadCountFive();
            boolean emptyFound = false;
            int index = 1;
            int start = 1;
            rs = RecordStore.openRecordStore("RMS5ofTV", false);
            if (entryCountFive > 1) {
                // Block starts are 1, 7, 13 and so on, because each entry spans 6 records; the
                // last free block found is reused. Example: with the counter at 19 and block 7
                // cleared, ids 1, 7 and 13 are checked and 7 is reused.
                for (int i = index; i < entryCountFive; i += 6) {
                    String record = new String(rs.getRecord(i));
                    if (record.equals("EMPTY")) {
                        emptyFound = true;
                        start = i;
                    }
                }
            }
            if (emptyFound) {
                // Reuse path: five form values go to start through start+4, and the sixth record,
                // the RMS6ofTV id list, is reset to "EMPTY"; the counter stays as it was.
                rs.setRecord(start, StoreAccountScreen.accountBankName.getBytes(), 0, StoreAccountScreen.accountBankName.getBytes().length);
                start++;
                rs.setRecord(start, StoreAccountScreen.accountUserId.getBytes(), 0, StoreAccountScreen.accountUserId.getBytes().length);
                start++;
                rs.setRecord(start, StoreAccountScreen.accountPassword.getBytes(), 0, StoreAccountScreen.accountPassword.getBytes().length);
                start++;
                rs.setRecord(start, StoreAccountScreen.accountComment.getBytes(), 0, StoreAccountScreen.accountComment.getBytes().length);
                start++;
                rs.setRecord(start, StoreAccountScreen.accountNumber.getBytes(), 0, StoreAccountScreen.accountNumber.getBytes().length);
                start++;
                rs.setRecord(start, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
            } else {
                // Append path: six adds create the ids from entryCountFive upward that the
                // setRecord calls below overwrite, which requires the counter to equal the store's
                // next record id.
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                rs.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
                // Example: with the counter at 7, the adds create ids 7 to 12, the fields fill 7
                // to 11, id 12 stays "EMPTY", and the counter ends at 13, which is stored in
                // RMSofTV record 5.
                rs.setRecord(entryCountFive, StoreAccountScreen.accountBankName.getBytes(), 0, StoreAccountScreen.accountBankName.getBytes().length);
                entryCountFive++;
                rs.setRecord(entryCountFive, StoreAccountScreen.accountUserId.getBytes(), 0, StoreAccountScreen.accountUserId.getBytes().length);
                entryCountFive++;
                rs.setRecord(entryCountFive, StoreAccountScreen.accountPassword.getBytes(), 0, StoreAccountScreen.accountPassword.getBytes().length);
                entryCountFive++;
                rs.setRecord(entryCountFive, StoreAccountScreen.accountComment.getBytes(), 0, StoreAccountScreen.accountComment.getBytes().length);
                entryCountFive++;
                rs.setRecord(entryCountFive, StoreAccountScreen.accountNumber.getBytes(), 0, StoreAccountScreen.accountNumber.getBytes().length);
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
            // Record 5 holds the counter as decimal text; a store error leaves entryCountFive
            // unchanged, and non-numeric text throws NumberFormatException past this catch.
            entryCountFive = Integer.parseInt(new String(rs.getRecord(5)));

            rs.closeRecordStore();

        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }

    //Checks whether the entry at the given position exists and copies its key field to entryFiveValue
    public static void loadFlagFive(int index) {
        RecordStore rs = null;
        try {
            // The key here is the fifth record of each 6-record block, written from accountNumber,
            // so index 1 gives 5, index 2 gives 11 and index 3 gives 17.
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
            try {
                rs.closeRecordStore();
            } catch (RecordStoreException e) {
                e.printStackTrace();
            }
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
            // Keys sit at 5, 11, 17 and so on, and start is the matching key minus 4; the last
            // match wins, and with none the first block is loaded.
            for (int i = count; i < entryCountFive; i += 6) {
                System.out.println(i);
                String combi1 = new String(rs.getRecord(i));
                if (combi1.equals(record)) {
                    start = i - 4;
                }
            }


            // The five fields are read in addEntryFive's order; the fifth, the key written from
            // accountNumber, goes to accountTitle.
            AccountInfoScreen.bankName = new String(rs.getRecord((start)));
            start++;
            AccountInfoScreen.userId = new String(rs.getRecord((start)));
            start++;
            AccountInfoScreen.password = new String(rs.getRecord((start)));
            start++;
            AccountInfoScreen.comment = new String(rs.getRecord((start)));
            start++;
            AccountInfoScreen.accountTitle = new String(rs.getRecord((start)));
            start++;
            // The sixth record is "EMPTY" or a '*'-terminated list of RMS6ofTV ids in label, value
            // order.
            String extraFields = new String(rs.getRecord((start)));
            if (extraFields.equals("EMPTY")) {
                AccountInfoScreen.extraFieldsPresent = false;
            } else {
                AccountInfoScreen.extraFieldsPresent = true;
                int[] address = parseIndices(extraFields);

                RecordStore rs2 = RecordStore.openRecordStore("RMS6ofTV", false);
                // Filled in list order, so even slots hold labels and odd slots their values.
                AccountInfoScreen.extraFieldValues = new String[(address.length)];
                for (int q = 0; q < address.length; q++) {
                    AccountInfoScreen.extraFieldValues[q - 0] = new String(rs2.getRecord(address[q]));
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
            // Checks every key at 5, 11, 17 and so on, and clears each matching block.
            for (int i = count; i < entryCountFive; i += 6) {
                String combi1 = new String(rs.getRecord(i));
                if (combi1.equals(record)) {
                    // Steps back four records to the block start, so all six records, the id list
                    // included, become "EMPTY"; the listed RMS6ofTV records are left as they are.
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
                    // After five increments i is start+5; subtracting 1 returns to this block's
                    // key, so the += 6 reaches the next key. Example: key 11 gives start 7, i ends
                    // at 12, goes back to 11, and the next check is 17.
                    i -= 1;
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
            // Same search as loadEntryFive: the last matching block is overwritten, or block 1
            // when no key matches.
            for (int i = count; i < entryCountFive; i += 6) {
                System.out.println(i);
                String combi1 = new String(rs.getRecord(i));
                if (combi1.equals(record)) {
                    start = i - 4;
                }
            }
            // Three values come from the edit screen's text fields and two from its saved strings,
            // in addEntryFive's order, so loadEntryFive reads them back into the same names.
            rs.setRecord(start, EditAccountScreen.bankNameField.getText().getBytes(), 0, EditAccountScreen.bankNameField.getText().getBytes().length);
            start++;
            rs.setRecord(start, EditAccountScreen.userIdField.getText().getBytes(), 0, EditAccountScreen.userIdField.getText().getBytes().length);
            start++;
            rs.setRecord(start, EditAccountScreen.passwordField.getText().getBytes(), 0, EditAccountScreen.passwordField.getText().getBytes().length);
            start++;
            rs.setRecord(start, EditAccountScreen.savedComment.getBytes(), 0, EditAccountScreen.savedComment.getBytes().length);
            start++;
            rs.setRecord(start, EditAccountScreen.savedAccountNumber.getBytes(), 0, EditAccountScreen.savedAccountNumber.getBytes().length);
            start++;
            String extraFields = new String(rs.getRecord((start)));
            // An entry without extra fields keeps "EMPTY"; only saveIndexedSix adds new side-store
            // ids.
            if (extraFields.equals("EMPTY")) {
                rs.setRecord(start, "EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
            } else {
                // List ids pair as label then value, and each numbered pair on the screen is
                // written only when the list holds enough ids. Example: six ids update pairs 1 to
                // 3; ids after the tenth are never updated.
                int[] address = parseIndices(extraFields);

                RecordStore rs2 = RecordStore.openRecordStore("RMS6ofTV", false);
                if (address.length >= 2) {
                    rs2.setRecord(address[0], EditAccountScreen.extraLabel1.getText().getBytes(), 0, EditAccountScreen.extraLabel1.getText().getBytes().length);
                    rs2.setRecord(address[1], EditAccountScreen.extraField1.getText().getBytes(), 0, EditAccountScreen.extraField1.getText().getBytes().length);
                }
                if (address.length >= 4) {
                    rs2.setRecord(address[2], EditAccountScreen.extraLabel2.getText().getBytes(), 0, EditAccountScreen.extraLabel2.getText().getBytes().length);
                    rs2.setRecord(address[3], EditAccountScreen.extraField2.getText().getBytes(), 0, EditAccountScreen.extraField2.getText().getBytes().length);
                }
                if (address.length >= 6) {
                    rs2.setRecord(address[4], EditAccountScreen.extraLabel3.getText().getBytes(), 0, EditAccountScreen.extraLabel3.getText().getBytes().length);
                    rs2.setRecord(address[5], EditAccountScreen.extraField3.getText().getBytes(), 0, EditAccountScreen.extraField3.getText().getBytes().length);
                }
                if (address.length >= 8) {
                    rs2.setRecord(address[6], EditAccountScreen.extraLabel4.getText().getBytes(), 0, EditAccountScreen.extraLabel4.getText().getBytes().length);
                    rs2.setRecord(address[7], EditAccountScreen.extraField4.getText().getBytes(), 0, EditAccountScreen.extraField4.getText().getBytes().length);
                }
                if (address.length >= 10) {
                    rs2.setRecord(address[8], EditAccountScreen.extraLabel5.getText().getBytes(), 0, EditAccountScreen.extraLabel5.getText().getBytes().length);
                    rs2.setRecord(address[9], EditAccountScreen.extraField5.getText().getBytes(), 0, EditAccountScreen.extraField5.getText().getBytes().length);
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
            // Refreshes the RMS5ofTV counter bound, then finds the block whose key matches, with
            // keys at offset 4.
            loadCountFive();
            rs = RecordStore.openRecordStore("RMS5ofTV", false);
            for (int i = count; i < entryCountFive; i += 6) {
                String combi1 = new String(rs.getRecord(i));
                if (combi1.equals(record)) {
                    start = i - 4;
                }
            }
            // start+5 is the block's sixth record, its RMS6ofTV id list; with no match, block 1's
            // list is used.
            start = start + 5;
            array = new String(rs.getRecord(start));
            try {

                // Reads RMS6ofTV's next-id counter from record 1, seeded as "2"; a failed read
                // leaves nextIndexSix as the previous call left it.
                RecordStore rs3 = RecordStore.openRecordStore("RMS6ofTV", false);
                String combi = new String(rs3.getRecord((1)));
                nextIndexSix = Integer.parseInt(combi);
                rs3.closeRecordStore();
            } catch (RecordStoreException ex) {
                ex.printStackTrace();
            }
            RecordStore rs2 = RecordStore.openRecordStore("RMS6ofTV", false);
            // The two adds make sure both target ids exist before they are overwritten. Example on
            // a fresh store: the adds create ids 3 and 4, the name goes to 2 and the value to 3,
            // the counter becomes "4", and "2*3*" goes into the list.
            rs2.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
            rs2.addRecord("EMPTY".getBytes(), 0, ("EMPTY").getBytes().length);
            rs2.setRecord((nextIndexSix), AccountAddFieldScreen.fieldName.getBytes(), 0, AccountAddFieldScreen.fieldName.getBytes().length);
            String one = String.valueOf(nextIndexSix);
            nextIndexSix++;
            rs2.setRecord((nextIndexSix), AccountAddFieldScreen.fieldValue.getBytes(), 0, AccountAddFieldScreen.fieldValue.getBytes().length);
            String two = String.valueOf(nextIndexSix);
            nextIndexSix++;
            try {
                int count1 = nextIndexSix;
                String tempStr = String.valueOf(count1);
                RecordStore rs3 = RecordStore.openRecordStore("RMS6ofTV", false);

                // Saves the advanced counter as decimal text so the next pair begins after this
                // one.
                rs3.setRecord(1, tempStr.getBytes(), 0, tempStr.getBytes().length);

                rs3.closeRecordStore();
            } catch (RecordStoreException ex) {
                ex.printStackTrace();
            }
            // An "EMPTY" list is replaced by the new pair, and any other list gets the pair
            // appended, keeping the '*'-terminated form that parseIndices splits.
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
