/*
 * Turns a barcode string into an ordered list of Record objects, offers name lookups and a forward
 * cursor over that list, and can join the records back into one string. Every public method passes
 * a fixed integer to dispatch, which picks one branch by the remainder of that integer against a
 * divisor taken from ConstantProvider.key(). mRecordList and mCursor are the state all branches
 * share: the parsing branch replaces the list, and the cursor branches read and move mCursor over
 * it. A barcode must be parsed, through the constructor or parse, before asking for the current
 * record, since that branch indexes the list without a size check.
 */
package net.ib.android.smcard.refac.ui.garterel.data;

import java.util.ArrayList;

import guard.AssetKeyProvider;
import guard.CharDecoder;
import guard.CodePointReader;
import guard.ConstantProvider;
import guard.PrimaryKeyProvider;
import guard.SecondaryKeyProvider;
import guard.TertiaryKeyProvider;
import guard.XorSeed;

public class Parser {

    public static final String RECORD_SEPARATOR;
    /**
     * Each record's text has every occurrence of ORIGINAL_NEW_LINE replaced by
     * ALTERNATIVE_NEW_LINE in the joining branch of dispatch.
     */
    public static final String ORIGINAL_NEW_LINE;
    public static final String ALTERNATIVE_NEW_LINE;

    /**
     * Replaced by a new list on every parse, so a reference taken earlier keeps the old records.
     */
    public ArrayList<Record> mRecordList = new ArrayList<>();
    /**
     * Zero-based index into mRecordList; it starts at 0, and the parsing branch does not reset it,
     * so a value left from an earlier list stays in place.
     */
    public int mCursor = 0;

    static {
        // the separator strings are stored encoded and decoded at class load
        int recordKey = SecondaryKeyProvider.key() ^ 0x1d805891;
        // The same pattern builds all three constants: each code point is shifted by key-derived
        // values and its position, and since the array is sized by char count, only the filled
        // prefix up to the decoded length becomes the string.
        short recordBase = (short) (XorSeed.key() ^ recordKey);
        short recordOffset = (short) (XorSeed.key() ^ (0x1410ae02 ^ 0xebef0976));
        int[] recordChars = new int["[W".length()];
        CodePointReader recordReader = new CodePointReader("[W");
        int recordLength = 0;
        while (recordReader.hasNext()) {
            int codePoint = recordReader.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            recordChars[recordLength] = decoder.fromValue(recordBase + recordLength + decoder.toValue(codePoint) + recordOffset);
            recordLength++;
        }
        RECORD_SEPARATOR = new String(recordChars, 0, recordLength);

        short newLineKey = (short) (TertiaryKeyProvider.key() ^ (0x7bae9da9 ^ 0x7baeff10));
        int[] newLineChars = new int["\u001a\u0018".length()];
        CodePointReader newLineReader = new CodePointReader("\u001a\u0018");
        int newLineLength = 0;
        while (newLineReader.hasNext()) {
            int codePoint = newLineReader.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            newLineChars[newLineLength] = decoder.fromValue(decoder.toValue(codePoint) - (newLineKey + newLineKey + newLineLength));
            newLineLength++;
        }
        ORIGINAL_NEW_LINE = new String(newLineChars, 0, newLineLength);

        short alternativeKey = (short) (PrimaryKeyProvider.key() ^ ConstantProvider.key() ^ 0x67234032);
        int[] alternativeChars = new int["\u56dd".length()];
        CodePointReader alternativeReader = new CodePointReader("\u56dd");
        int alternativeLength = 0;
        while (alternativeReader.hasNext()) {
            int codePoint = alternativeReader.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            alternativeChars[alternativeLength] = decoder.fromValue(decoder.toValue(codePoint) - (alternativeLength ^ alternativeKey));
            alternativeLength++;
        }
        ALTERNATIVE_NEW_LINE = new String(alternativeChars, 0, alternativeLength);
    }

    public Parser() {

    }

    public Parser(String barcode)
    {
        // Fills mRecordList right away, so the cursor starts on the first record.
        parse(barcode);
    }

    public int parse(String barcode)
    {
        return (Integer) dispatch(373395, barcode);
    }

    public String build()
    {
        return (String) dispatch(469127);
    }

    public int getIndex(String recordName)
    {
        return (Integer) dispatch(832943, recordName);
    }

    public int getIndex(String recordName, int xth)
    {
        return (Integer) dispatch(631890, recordName, xth);
    }

    public ArrayList<Record> get(String recordName)
    {
        return (ArrayList) dispatch(95742, recordName);
    }

    public Record getCurrent()
    {
        return (Record) dispatch(775497);
    }

    public Record getNext()
    {
        return (Record) dispatch(201061);
    }

    public boolean hasNext()
    {
        return (Boolean) dispatch(105322);
    }

    public void setCursor(int index)
    {
        dispatch(153194, index);
    }

    public int getCursor()
    {
        return (Integer) dispatch(785072);
    }

    /**
     * Lets callers pass a branch code directly; the result is whatever that branch sets, or null
     * when the remainder matches no case.
     */
    public Object invoke(int cd, Object ... args) {
        return dispatch(cd, args);
    }

    private Object dispatch(int cd, Object ... args) {
        Object res = null;

        // Only the remainder counts, so two codes with the same remainder run the same branch.
        // When no case matches, res stays null, and the wrappers that cast to Integer or Boolean
        // then throw NullPointerException on unboxing.
        switch (cd % (0x67230008 ^ ConstantProvider.key())) {
            case 1:
            {
                // get whole record elements
                StringBuilder sb = new StringBuilder();
                if(mRecordList != null) {
                    for (Record r : mRecordList) {
                        if (r != null) {
                            // The separator is added only once output exists, so records A and B
                            // give A, separator, B, with none at the start or end; null records
                            // add nothing.
                            if (sb.length() > 0){
                                short base = (short) (AssetKeyProvider.key() ^ 0x5948);
                                short offset = (short) (AssetKeyProvider.key() ^ 0x4d30);
                                int[] chars = new int["MI".length()];
                                CodePointReader reader = new CodePointReader("MI");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                                    chars[length] = decoder.fromValue(base + length + decoder.toValue(codePoint) - offset);
                                    length++;
                                }
                                sb.append(new String(chars, 0, length));
                            }
                            // String.replace swaps literal text, not a pattern.
                            sb.append(r.toString().replace(ORIGINAL_NEW_LINE, ALTERNATIVE_NEW_LINE));
                        }
                    }
                }
                res = sb.toString();
                break;
            }
            case 2:
            {
                String recordName = (String)args[0];
                // A new list each call holds every record whose is() matches, in list order; with
                // no match the list is empty, not null.
                ArrayList<Record> tmp = new ArrayList<>();
                res = tmp;
                for (Record r : mRecordList) {
                    if (r.is(recordName))
                        tmp.add(r);
                }

                break;
            }

            case 3:
            {
                // Throws IndexOutOfBoundsException when the list is empty or mCursor lies outside
                // 0 to size minus 1.
                res = mRecordList.get(mCursor);
                break;
            }

            case 4:
            {
                res = mCursor;
                break;
            }
            case 5:
            {
                String recordName = (String)args[0];
                // Returns the first match by re-entering dispatch through getIndex(recordName, 0).
                return getIndex(recordName, 0);
            }
            case 6: {
                String recordName = (String)args[0];
                // xth is zero-based: for names A, B, A and xth 1, the first A bumps the counter,
                // so index 2 is returned; fewer than xth plus one matches leave -1.
                int xth = (int)args[1];

                int theCounter = 0;
                int n = mRecordList.size();
                int idx = 0;
                res = -1;
                while(idx < n){
                    Record tmp = mRecordList.get(idx);
                    // Null entries are skipped without counting, so the returned index still
                    // points into the full list.
                    if(tmp == null) {
                        idx++;
                        continue;
                    }

                    if(tmp.is(recordName)){

                        if(theCounter == xth) {
                            res = idx;
                            break;
                        }
                        theCounter++;
                    }

                    idx++;
                }
                break;
            }
            case 7:
            {
                res = null;
                // Advances before reading, so with the cursor at 0 the first call returns the
                // second record; at the last record it returns null and leaves the cursor alone.
                if(hasNext()) {
                    mCursor++;
                    res = mRecordList.get(mCursor);
                }
                break;
            }

            case 8:
            {
                // True only while a record follows the cursor: size 3 gives true at cursor 1 and
                // false at 2; an empty list compares against -1 and gives false.
                res = (mCursor < (mRecordList.size() - 1));
                break;
            }

            case 9:
            {
                String barcode = (String)args[0];

                // The list is replaced even for null or empty input, which leaves it empty and
                // returns 0.
                mRecordList = new ArrayList<Record>();
                if(barcode != null && barcode.length() > 0){

                    short base = (short) (XorSeed.key() ^ 0xffffec1a);
                    short offset = (short) (XorSeed.key() ^ 0xffffbc7c);
                    int[] chars = new int["\u001b\u0019".length()];
                    CodePointReader reader = new CodePointReader("\u001b\u0019");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        chars[length] = decoder.fromValue(decoder.toValue(codePoint) - (base + length) - offset);
                        length++;
                    }
                    // String.split treats the built string as a regular expression and drops
                    // trailing empty pieces, so the record count can be lower than the separator
                    // count plus one.
                    String[] records = barcode.split(new String(chars, 0, length));
                    if(records != null) {
                        for (String r : records)
                            mRecordList.add(new Record(r));
                    }
                }

                res = mRecordList.size();
                break;
            }

            case 10:
            {
                int cursor = (int)args[0];
                // No range check here; a bad value only fails later when a branch indexes the
                // list.
                mCursor = cursor;
                break;
            }

            default:
                break;
        }

        return res;
    }
}
