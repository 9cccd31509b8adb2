/*
 * Splits barcode text into Record objects, keeps a cursor over them and joins them back into text.
 * parse, which the one-argument constructor also runs, replaces mRecordList with one Record per
 * split piece. The lookup and cursor methods then read that list and mCursor, and build
 * concatenates the records' text. Every public method passes a fixed opcode and its arguments to
 * execute, which picks a branch from the opcode modulo a value read at runtime, so changing an
 * opcode or ConstantProvider changes which branch runs. The separator strings are built once in
 * the static initializer from keys the decoder classes supply.
 */
package net.ib.android.smcard.refac.ui.garterel;

import java.util.ArrayList;

import decoder.CharDecoder;
import decoder.CodePointReader;
import decoder.ConstantProvider;
import decoder.KeyProvider;
import decoder.KeyTable;
import decoder.LineKeyProvider;
import decoder.SplitKeyProvider;
import decoder.XorSeed;

public class Parser {
    public static final String RECORD_SEPARATOR;
    /**
     * ORIGINAL_NEW_LINE is replaced by ALTERNATIVE_NEW_LINE in each record's text when build joins
     * the records.
     */
    public static final String ORIGINAL_NEW_LINE;
    public static final String ALTERNATIVE_NEW_LINE;

    static {
        int baseKey = KeyProvider.value();
        // This is the XOR of the two constants, written as (a | b) & (~a | ~b), and each decimal
        // literal equals one of the hex literals.
        int separatorMask = (0x20c19c47 | 0xfa88432d) & (~549559367 | ~-91733203);
        // (~m & k) | (~k & m) is m XOR k, so mixedKey is baseKey XOR separatorMask.
        int mixedKey = ~separatorMask & baseKey | ~baseKey & separatorMask;
        int splitKey = SplitKeyProvider.value();
        // The same XOR pattern is applied with splitKey, and the short cast keeps only the low 16
        // bits, giving a key in -32768..32767.
        short separatorKey = (short) (~mixedKey & splitKey | ~splitKey & mixedKey);
        int[] separatorCodes = new int["{y".length()];
        CodePointReader separatorReader = new CodePointReader("{y");
        int separatorLength = 0;
        while (separatorReader.hasNext()) {
            int codePoint = separatorReader.next();
            CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
            // Each code point is lowered by the key plus its position, so the same literal
            // character gives different results at index 0 and index 1.
            separatorCodes[separatorLength] = charDecoder.encode(charDecoder.decode(codePoint) - (separatorKey + separatorLength));
            separatorLength++;
        }
        RECORD_SEPARATOR = new String(separatorCodes, 0, separatorLength);
        // ConstantProvider also supplies the dispatch modulus, so changing it affects both this
        // key and which execute branch runs.
        int lineMask = ConstantProvider.value() ^ 0x6723402f;
        short lineKey = (short) (LineKeyProvider.value() ^ lineMask);
        int[] lineCodes = new int["q9".length()];
        CodePointReader lineReader = new CodePointReader("q9");
        int lineLength = 0;
        while (lineReader.hasNext()) {
            int codePoint = lineReader.next();
            CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
            int value = charDecoder.decode(codePoint);
            short[] table = KeyTable.KEYS;
            // The modulo wraps the position, so positions past the end of the table reuse its
            // entries from the start.
            short tableKey = table[lineLength % table.length];
            int offset = lineKey + lineKey + lineLength;
            // (t | o) & (~t | ~o) is t XOR o, where offset is twice lineKey plus the position.
            int xored = (tableKey | offset) & (~tableKey | ~offset);
            // (x & v) + (x | v) equals x + v: for example, x = 5 and v = 3 give 1 + 7 = 8, so this
            // adds the XORed key to the character's value.
            lineCodes[lineLength] = charDecoder.encode((xored & value) + (xored | value));
            lineLength++;
        }
        ORIGINAL_NEW_LINE = new String(lineCodes, 0, lineLength);
        // (a | b) & (~a | ~b) is a XOR b, and because & binds tighter than ^, the last constant is
        // XORed onto that result.
        int alternativeMask = (0x74b91aa4 | 0x6d5ffe24) & (~1958288036 | ~1835007524) ^ 0xe6194b07;
        int xorSeed = XorSeed.value();
        // This is again the XOR pattern, truncated to 16 bits.
        short alternativeKey = (short) ((xorSeed | alternativeMask) & (~xorSeed | ~alternativeMask));
        int[] alternativeCodes = new int["\u0dc2".length()];
        CodePointReader alternativeReader = new CodePointReader("\u0dc2");
        int alternativeLength = 0;
        while (alternativeReader.hasNext()) {
            int codePoint = alternativeReader.next();
            CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
            int value = charDecoder.decode(codePoint);
            int sum = alternativeKey ^ alternativeLength;
            // Adds value to sum without the + operator
            while (value != 0) {
                // Worked example: sum 6 and value 3 give partial 5 with carry 4, then 1 with carry
                // 8, then 9 with carry 0, which is 6 + 3.
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            alternativeCodes[alternativeLength] = charDecoder.encode(sum);
            alternativeLength++;
        }
        ALTERNATIVE_NEW_LINE = new String(alternativeCodes, 0, alternativeLength);
    }

    /**
     * Public and replaced wholesale by parse, so a reference taken before a reparse keeps pointing
     * at the old list.
     */
    public ArrayList<Record> mRecordList = new ArrayList<>();
    /**
     * Index of the current record, starting at 0; parse leaves it unchanged.
     */
    public int mCursor = 0;

    public Parser() {}

    /**
     * Runs the same split as parse and discards the returned count.
     */
    public Parser(String barcodeData) {
        parse(barcodeData);
    }

    // Every public method routes through here; the case is the opcode modulo a runtime key
    private Object execute(int x, Object... y) {
        // The remainder takes the sign of x, so the positive opcodes used here land on
        // non-negative cases, and a zero modulus would throw ArithmeticException.
        switch (x % (0x67230008 ^ ConstantProvider.value())) {
            // Joins each non-null record's text and inserts a runtime-built separator only once
            // something has been appended, so a first record with empty text gets no separator
            // after it.
            case 1: {
                StringBuilder sb = new StringBuilder();
                ArrayList<Record> records = this.mRecordList;
                if (records != null) {
                    for (Record record : records) {
                        if (record != null) {
                            if (sb.length() > 0) {
                                short key = (short) (ConstantProvider.value() ^ 0x534a);
                                short step = (short) (ConstantProvider.value() ^ 0x1a2);
                                // Separator character k is lowered by (k * step) XOR key, since *
                                // binds tighter than ^.
                                int[] codes = new int["\u001f\u0019".length()];
                                CodePointReader reader = new CodePointReader("\u001f\u0019");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
                                    codes[length] = charDecoder.encode(charDecoder.decode(codePoint) - (length * step ^ key));
                                    length++;
                                }
                                sb.append(new String(codes, 0, length));
                            }
                            // String.replace matches ORIGINAL_NEW_LINE literally, not as a regex,
                            // and replaces every occurrence.
                            sb.append(record.toString().replace(ORIGINAL_NEW_LINE, ALTERNATIVE_NEW_LINE));
                        }
                    }
                }
                return sb.toString();
            }
            // Collects the records whose name equals recordName, in list order, and returns an
            // empty list when none match.
            case 2: {
                String recordName = (String) y[0];
                ArrayList<Record> arrayList = new ArrayList<>();
                for (Record record : this.mRecordList) {
                    if (record.is(recordName)) {
                        arrayList.add(record);
                    }
                }
                return arrayList;
            }
            case 3:
                // ArrayList.get throws IndexOutOfBoundsException when the list is empty or the
                // cursor was set out of range.
                return this.mRecordList.get(this.mCursor);
            case 4:
                return this.mCursor;
            case 5:
                // Delegates to the two-argument overload with xth 0, which re-enters execute under
                // another opcode.
                return getIndex((String) y[0], 0);
            // Returns the list index of the xth (0-based) non-null record with this name. For
            // example, with names A, B, A, asking for A with xth 1 gives 2, and xth 2 gives -1.
            case 6: {
                String recordName = (String) y[0];
                int xth = (Integer) y[1];
                int count = 0;
                for (int index = 0; index < this.mRecordList.size(); index++) {
                    Record record = this.mRecordList.get(index);
                    if (record != null && record.is(recordName)) {
                        if (count == xth) {
                            return index;
                        }
                        count++;
                    }
                }
                return -1;
            }
            case 7:
                // The cursor is pre-incremented, so from the initial cursor 0 the first call
                // returns index 1. With three records, successive calls return indexes 1, 2 and
                // then null.
                if (hasNext()) {
                    return this.mRecordList.get(++this.mCursor);
                }
                return null;
            case 8:
                // True while the cursor is before the last index; an empty list gives 0 < -1,
                // which is false.
                return this.mCursor < this.mRecordList.size() - 1;
            case 9: {
                String barcode = (String) y[0];
                // The list is replaced before the input check, so null or empty input leaves an
                // empty list and returns 0.
                this.mRecordList = new ArrayList<>();
                if (barcode != null && barcode.length() > 0) {
                    short key = (short) (SplitKeyProvider.value() ^ 0x1615);
                    short shift = (short) (SplitKeyProvider.value() ^ 0x497b);
                    int[] codes = new int["a_".length()];
                    CodePointReader reader = new CodePointReader("a_");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
                        // Each separator character is its value from charDecoder.decode, minus
                        // (key + position), plus shift.
                        codes[length] = charDecoder.encode(charDecoder.decode(codePoint) - (key + length) + shift);
                        length++;
                    }
                    // String.split treats the built text as a regex and drops trailing empty
                    // pieces, so trailing separators add no records.
                    String[] split = barcode.split(new String(codes, 0, length));
                    if (split != null) {
                        for (String part : split) {
                            // Empty pieces between separators still become records.
                            this.mRecordList.add(new Record(part));
                        }
                    }
                }
                return this.mRecordList.size();
            }
            case 10:
                // There is no bounds check, so an out-of-range cursor fails only later, in
                // getCurrent or in getNext when the cursor is negative.
                this.mCursor = (Integer) y[0];
                return null;
            default:
                return null;
        }
    }

    /**
     * Exposes execute directly, so callers must pass an opcode whose remainder selects the
     * intended branch and arguments of the types that branch casts to.
     */
    public Object dispatch(int x, Object... y) {
        return execute(x, y);
    }

    public ArrayList<Record> get(String recordName) {
        // The opcode is a fixed literal; if its remainder reached the default branch, this would
        // return null and the int and boolean wrappers would throw NullPointerException on
        // unboxing.
        return (ArrayList) execute(852088, recordName);
    }

    public Record getCurrent() {
        return (Record) execute(57447);
    }

    public int getCursor() {
        return ((Integer) execute(172336)).intValue();
    }

    public int getIndex(String recordName) {
        return ((Integer) execute(497853, recordName)).intValue();
    }

    public int getIndex(String recordName, int xth) {
        return ((Integer) execute(794648, recordName, Integer.valueOf(xth))).intValue();
    }

    public Record getNext() {
        return (Record) execute(526577);
    }

    public boolean hasNext() {
        return ((Boolean) execute(890390)).booleanValue();
    }

    public int parse(String barcode) {
        return ((Integer) execute(746781, barcode)).intValue();
    }

    public void setCursor(int index) {
        execute(555302, Integer.valueOf(index));
    }

    public String build() {
        return (String) execute(191481);
    }
}
