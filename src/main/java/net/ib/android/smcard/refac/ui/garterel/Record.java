/*
 * Holds one record split from text: a name followed by its elements, with a literal substring in
 * each element replaced during construction. The constructor splits its input on a runtime-built
 * separator into recordName and elements. handle then serves element lookup, the raw array, name
 * matching, and rebuilding the text with a runtime-built prefix before each element. Parser
 * creates these and relies on is and toString. As in Parser, the public methods reach handle
 * through fixed opcodes reduced modulo a runtime value.
 */
package net.ib.android.smcard.refac.ui.garterel;

import decoder.AssetKeyProvider;
import decoder.CharDecoder;
import decoder.CodePointReader;
import decoder.ConstantProvider;
import decoder.KeyProvider;
import decoder.KeyTable;
import decoder.ShiftSeed;
import decoder.XorSeed;

public class Record {

    /**
     * Stays null when the constructor gets null, and is then returns false.
     */
    public String recordName;

    /**
     * Null for null input; otherwise it holds every split piece after the first, and pieces may be
     * empty.
     */
    public String[] elements;

    public static final String ELEMENT_SEPARATOR;

    static {
        // The literals are 0xba103e45 and 0x45ef8b14 in decimal, so this is (~b & a) | (~a & b),
        // their XOR.
        int separatorMask = ~-1173340603 & 0x45ef8b14 | ~1173326612 & 0xba103e45;
        int baseKey = KeyProvider.value();
        // XOR of baseKey with the mask, truncated to 16 bits.
        short key = (short) (~separatorMask & baseKey | ~baseKey & separatorMask);
        // Because & binds tighter than ^, the bracketed pair forms the XOR of two constants, which
        // is then XORed with the key.
        short step = (short) (KeyProvider.value() ^ (0x6f4abe29 | 0x90b55497) & (~1867169321 | ~-1867164521));
        int[] codes = new int["e\u0018".length()];
        CodePointReader reader = new CodePointReader("e\u0018");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
            int value = charDecoder.decode(codePoint);
            short[] table = KeyTable.KEYS;
            short tableKey = table[length % table.length];
            // sum starts at twice the key, and the loop below adds length * step to it.
            int sum = key + key;
            int carry = length * step;
            // Adds carry to sum without the + operator
            while (carry != 0) {
                // Worked example: sum 6 and carry 3 give 5 with carry 4, then 1 with carry 8, then
                // 9 with carry 0.
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The table entry XOR the running sum is added to the character's value.
            codes[length] = charDecoder.encode((tableKey ^ sum) + value);
            // Increments length by one without the + operator
            int increment = 1;
            while (increment != 0) {
                // For example, length 1 gives 1 ^ 1 = 0 with carry 2, then 0 ^ 2 = 2 with carry 0.
                int incremented = length ^ increment;
                increment = (length & increment) << 1;
                length = incremented;
            }
        }
        ELEMENT_SEPARATOR = new String(codes, 0, length);
    }

    // Split limit: the record name plus at most 79 elements
    public static final int ELEMENT_MAX = 80;


    /**
     * A null string leaves both fields null.
     */
    public Record(String str) {
        if (str == null) {
            return;
        }
        short separatorKey = (short) (ShiftSeed.value() ^ 0xffffa578);
        int[] separatorCodes = new int["}\u001d".length()];
        CodePointReader separatorReader = new CodePointReader("}\u001d");
        int separatorLength = 0;
        while (separatorReader.hasNext()) {
            int codePoint = separatorReader.next();
            CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
            // Each separator character is its value plus three times the key plus its position.
            separatorCodes[separatorLength] = charDecoder.encode(separatorKey + separatorKey + separatorKey + separatorLength + charDecoder.decode(codePoint));
            separatorLength++;
        }
        // This is a regex split with a positive limit, so trailing empty pieces are kept and the
        // last piece holds any remaining text, separators included. Empty input gives one empty
        // piece, so recordName becomes empty and elements has length 0.
        String[] split = str.split(new String(separatorCodes, 0, separatorLength), ELEMENT_MAX);
        if (split != null && split.length > 0) {
            this.recordName = split[0];
            this.elements = new String[split.length - 1];
            // Copies pieces 1 to n-1, so elements excludes the name.
            System.arraycopy(split, 1, this.elements, 0, this.elements.length);
            for (int i = 0; i < this.elements.length; i++) {
                String element = this.elements[i];
                if (element != null) {
                    short targetKey = (short) (XorSeed.value() ^ 0xfffffb82);
                    short targetStep = (short) (XorSeed.value() ^ 0xfffff221);
                    int[] targetCodes = new int["\ud1bd".length()];
                    CodePointReader targetReader = new CodePointReader("\ud1bd");
                    int targetLength = 0;
                    while (targetReader.hasNext()) {
                        int codePoint = targetReader.next();
                        CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
                        // (position * step) XOR key is added to the character's value, since *
                        // binds tighter than ^.
                        targetCodes[targetLength] = charDecoder.encode((targetLength * targetStep ^ targetKey) + charDecoder.decode(codePoint));
                        targetLength++;
                    }
                    String target = new String(targetCodes, 0, targetLength);
                    short replacementKey = (short) (AssetKeyProvider.value() ^ 0x4773);
                    int[] replacementCodes = new int["zx".length()];
                    CodePointReader replacementReader = new CodePointReader("zx");
                    int replacementLength = 0;
                    while (replacementReader.hasNext()) {
                        int codePoint = replacementReader.next();
                        CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
                        // The character's value is lowered by three times the key plus its
                        // position.
                        replacementCodes[replacementLength] = charDecoder.encode(charDecoder.decode(codePoint) - (replacementKey + replacementKey + replacementKey + replacementLength));
                        replacementLength++;
                    }
                    // This replace is literal, not regex, and replaces every occurrence within the
                    // element.
                    this.elements[i] = element.replace(target, new String(replacementCodes, 0, replacementLength));
                }
            }
        }
    }

    // Every public method routes through here; the case is the opcode modulo a runtime key
    private Object handle(int x, Object... y) {
        switch (x % (0x67230008 ^ ConstantProvider.value())) {
            // Rebuilds the text as the name followed by a runtime-built prefix and each element. A
            // null name appends "null", and a null element still gets its prefix.
            case 8963: {
                StringBuilder sb = new StringBuilder();
                sb.append(this.recordName);
                if (this.elements != null) {
                    for (int i = 0; i < this.elements.length; i++) {
                        short key = (short) (AssetKeyProvider.value() ^ 0x2f62);
                        short step = (short) (AssetKeyProvider.value() ^ 0xdd4);
                        int[] codes = new int["\u0018\u0019".length()];
                        CodePointReader reader = new CodePointReader("\u0018\u0019");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
                            int value = charDecoder.decode(codePoint);
                            short[] table = KeyTable.KEYS;
                            // + binds tighter than ^, so the table entry is XORed with (position *
                            // step + key) before the subtraction.
                            codes[length] = charDecoder.encode(value - (table[length % table.length] ^ length * step + key));
                            length++;
                        }
                        sb.append(new String(codes, 0, length));
                        String element = this.elements[i];
                        if (element != null) {
                            sb.append(element);
                        }
                    }
                }
                return sb.toString();
            }
            case 2:
                // Returns the field itself, so changes the caller makes to the array show up in
                // this record.
                return this.elements;
            case 3: {
                String recordName = (String) y[0];
                // A null or empty name never matches, even when the argument is also empty.
                if (this.recordName == null || this.recordName.isEmpty()) {
                    return false;
                } else {
                    return Boolean.valueOf(this.recordName.equals(recordName));
                }
            }
            case 1: {
                int intValue = ((Integer) y[0]).intValue();
                // A null array or an index at or past the end gives null.
                if (this.elements != null && intValue < this.elements.length) {
                    return this.elements[intValue];
                } else {
                    return null;
                }
            }
            default:
                return null;
        }
    }

    /**
     * Gives direct access to handle, so argument types must match the casts in the chosen branch.
     */
    public Object dispatch(int x, Object... y) {
        return handle(x, y);
    }

    public String getElement(int index) {
        // The int is autoboxed to match the Integer cast in the lookup branch.
        return (String) handle(134037, index);
    }

    public String[] getElements() {
        return (String[]) handle(287222);
    }

    public boolean is(String recordName) {
        return ((Boolean) handle(516999,
                recordName)).booleanValue();
    }

    @Override
    public String toString() {
        return (String) handle(305757);
    }

}
