/*
 * Holds one record parsed from a string: the text before the first separator becomes recordName
 * and the rest become elements, each with a built target string replaced by a built replacement.
 * Element lookup, name matching and rebuilding go through dispatch, which selects a branch by the
 * remainder of a fixed code against a divisor from ConstantProvider.key(). A null input leaves
 * both fields null.
 */
package net.ib.android.smcard.refac.ui.garterel.data;

import guard.AuxXorSeed;
import guard.CharDecoder;
import guard.CodePointReader;
import guard.ConstantProvider;
import guard.KeyTable;
import guard.PrimaryKeyProvider;
import guard.SecondaryKeyProvider;
import guard.TertiaryKeyProvider;
import guard.XorSeed;

public class Record {

    public static final String ELEMENT_SEPARATOR;

    /**
     * Used as the split limit, so a record yields at most 80 segments, hence at most 79 elements,
     * and the last one keeps any further separators inside its text.
     */
    public static final int ELEMENT_MAX = 80;

    public String recordName;
    /**
     * Elements after the name, in input order; the branch returning the elements hands out this
     * array itself, not a copy.
     */
    public String[] elements;

    static {
        // the separator string is stored encoded and decoded at class load
        short key = (short) ((0x50d1a4df ^ 0x50d1f794) ^ PrimaryKeyProvider.key());
        // Built once at class load from PrimaryKeyProvider.key() and each code point's position;
        // the constructor does not read it but builds its own split string.
        int[] chars = new int["v\u0016".length()];
        CodePointReader reader = new CodePointReader("v\u0016");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars[length] = decoder.fromValue(key + key + length + decoder.toValue(codePoint));
            length++;
        }
        ELEMENT_SEPARATOR = new String(chars, 0, length);
    }

    public Record(String record){

        // Leaves recordName and elements null; the element lookup then returns null and the name
        // check returns false.
        if(record == null)
            return;

        short separatorKey = (short) (AuxXorSeed.key() ^ 0xffff8877);
        int[] separatorChars = new int["6W".length()];
        CodePointReader separatorReader = new CodePointReader("6W");
        int separatorLength = 0;
        while (separatorReader.hasNext()) {
            int codePoint = separatorReader.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            separatorChars[separatorLength] = decoder.fromValue(decoder.toValue(codePoint) - (separatorKey + separatorLength));
            separatorLength++;
        }
        String dataSegSep = new String(separatorChars, 0, separatorLength);
        // split treats dataSegSep as a regular expression; with a positive limit it keeps trailing
        // empty segments and returns at least one segment, so a name followed by two separators
        // gives two empty elements.
        String[] segments = record.split(dataSegSep, ELEMENT_MAX);

        if(segments != null && segments.length > 0) {

            recordName = segments[0];
            // A record without any separator gets an empty, non-null elements array.
            elements = new String[segments.length - 1];
            System.arraycopy(segments, 1, elements, 0, elements.length);
            for (int i = 0; i < elements.length; ++i) {
                if (elements[i] != null) {
                    // Target and replacement are rebuilt for every element, and String.replace
                    // swaps every literal occurrence of target, not a pattern.
                    short targetKey = (short) (XorSeed.key() ^ 0xffffb57d);
                    int[] targetChars = new int["\u8de0".length()];
                    CodePointReader targetReader = new CodePointReader("\u8de0");
                    int targetLength = 0;
                    while (targetReader.hasNext()) {
                        int codePoint = targetReader.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        short[] keys = KeyTable.keys;
                        targetChars[targetLength] = decoder.fromValue((keys[targetLength % keys.length] ^ (targetKey + targetKey + targetLength)) + decoder.toValue(codePoint));
                        targetLength++;
                    }
                    String target = new String(targetChars, 0, targetLength);

                    short replacementKey = (short) (TertiaryKeyProvider.key() ^ 0x7c09);
                    int[] replacementChars = new int["CA".length()];
                    CodePointReader replacementReader = new CodePointReader("CA");
                    int replacementLength = 0;
                    while (replacementReader.hasNext()) {
                        int codePoint = replacementReader.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        replacementChars[replacementLength] = decoder.fromValue((replacementKey ^ replacementLength) + decoder.toValue(codePoint));
                        replacementLength++;
                    }
                    elements[i] = elements[i].replace(target, new String(replacementChars, 0, replacementLength));
                }
            }
        }
    }

    public String getElement(int index)
    {
        return (String) dispatch(440405, index);

    }

    public String[] getElements()
    {
        return (String[]) dispatch(488276);
    }

    public boolean is(String recordName)
    {
        return (Boolean) dispatch(114891, recordName);
    }

    @Override
    public String toString()
    {
        return (String) dispatch(458941);
    }

    public Object invoke(int cd, Object ... args) {
        return dispatch(cd, args);
    }

    private Object dispatch(int cd, Object ... args) {
        Object res = null;

        // No default case: an unmatched remainder returns null, and is() then throws
        // NullPointerException when unboxing.
        switch (cd % (0x67230008 ^ ConstantProvider.key())) {

            case 1:
            {
                int idx = (int)args[0];
                res = null;
                if(elements != null) {
                    // Returns null when there are no elements or idx is at or past the end.
                    if (idx < elements.length) {
                        res = elements[idx];
                    }
                }
                break;
            }

            case 2:
            {
                // Changes the caller makes to this array show up in this record.
                res = elements;
                break;
            }

            case 3:
            {
                String recordNameToCheck = (String)args[0];
                // False when this record has no name or an empty one, whatever is passed;
                // otherwise a case-sensitive equals, which is false for a null argument.
                res = (recordName != null && !recordName.isEmpty()) ? recordName.equals(recordNameToCheck) : false;
                break;
            }
            case 8963: {
                StringBuilder sb = new StringBuilder();
                // StringBuilder appends a null recordName as the text null.
                sb.append(recordName);
                if (elements != null) {
                    for (int i = 0; i < elements.length; i++) {
                        // A separator is built before each element, so name N with elements a and
                        // b gives N, separator, a, separator, b; a null element adds only its
                        // separator.
                        short key = (short) (SecondaryKeyProvider.key() ^ 0xffff9007);
                        short step = (short) (SecondaryKeyProvider.key() ^ 0xfffffba6);
                        int[] chars = new int["\nv".length()];
                        CodePointReader reader = new CodePointReader("\nv");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                            chars[length] = decoder.fromValue(decoder.toValue(codePoint) - (length * step ^ key));
                            length++;
                        }
                        sb.append(new String(chars, 0, length));

                        String element = elements[i];
                        if (element != null)
                            sb.append(element);
                    }
                }
                res = sb.toString();
                break;
            }
        }

        return res;

    }


}
