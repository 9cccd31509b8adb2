/*
 * Static helpers that convert bytes to and from text: packing decimal digits two per byte and
 * spelling them back out, parsing digit and hex strings, and copying or placing bytes within
 * arrays. packNibbles, unpackNibbles and asciiToBytes log failures under the tag ByteUtil instead
 * of throwing. NetworkUtil.truncateUtf8 relies on copyPrefix to cut encoded text.
 */
package com.bradevan.mobile.android.util;

import android.util.Log;

/**
 * Byte Util
 */
public final class ByteUtil2 {

    /**
     * Writes each nibble in decimal, high nibble first: 0x12 gives "12", while 0xAB gives "1011"
     * because nibbles above 9 take two digits.
     */
    private static String nibbleDigits(byte b) {
        return "" +
                (byte) ((b >> 4) & 0xf) +
                (byte) (b & 0xf);
    }

    /**
     * Packs digit values two per byte, the first in the high nibble. Example {1,2,3}: the length
     * rounds 1.5 up to 2, giving 0x12 then 0x30, since the lone last digit is paired with 0.
     */
    @SuppressWarnings("unused")
    public static byte[] packNibbles(byte[] byteArray) {
        byte[] retbyteArray = null;
        if (byteArray.length > 0) {
            try {
                int midLength = (int) Math.round(byteArray.length / 2.0);
                // Output is capped at 12 bytes, so input values past the 24th are dropped.
                int length = 12 >= midLength ? (int) Math.round(byteArray.length / 2.0) : 12;
                byte[] tmp = new byte[length];
                retbyteArray = tmp;
                for (int x = 0, y = 0; x < byteArray.length && y < length; x += 2, y++) {
                    byte temp = (byte) (byteArray[x] << 4);
                    tmp[y] = (byte) (temp | ((x == byteArray.length - 1 ? 0 : byteArray[x + 1]) & 0xf));
                }
            } catch (Exception e) {
                Log.e("ByteUtil", "compress error.", e.fillInStackTrace());
            }
        } else {
            // Empty input gives one zero byte, not an empty array.
            retbyteArray = new byte[]{0};
        }

        return retbyteArray;
    }

    /**
     * Returns null for an empty array or a failure while building; otherwise the text is cut to
     * maxLength characters.
     */
    private static String unpackNibbles(byte[] byteArray, int maxLength) {
        String returnString = null;
        StringBuffer result = new StringBuffer(maxLength + 10);

        if (byteArray.length > 0) {
            try {
                for (int i = 0; i < byteArray.length; i++) {
                    byte val = byteArray[i];
                    result.append(nibbleDigits(val));
                }

                returnString = result.toString();

                if (returnString.length() > maxLength) {
                    returnString = returnString.substring(0, maxLength);
                }
            } catch (Exception e) {
                Log.e("ByteUtil", "uncompress error.", e.fillInStackTrace());
            }
        }
        return returnString;
    }

    /**
     * Parses each character as one decimal digit, so "307" gives {3,0,7}; from the first non-digit
     * on, positions stay 0.
     */
    @SuppressWarnings("unused")
    public static byte[] asciiToBytes(String ascii) {
        int length = ascii.length();
        byte[] result = new byte[length];

        if (length > 0) {
            try {
                for (int x = 0; x < length; x++) {
                    result[x] = (byte) (Integer.parseInt(ascii.substring(x, x + 1)));
                }
            } catch (Exception e) {
                Log.e("ByteUtil", "ascii 2 int byte array error.", e.fillInStackTrace());
            }
        }

        return result;
    }

    /**
     * Always two lowercase hex digits: -1 masks to 255 and gives "ff", and 0x0a gives "0a".
     */
    public static String byteToHex(byte b) {
        int i = b & 0xFF;
        String _hex = Long.toString(i, 16);
        String hex = i < 0x10 ? "0" + _hex : _hex;
        if (hex.length() == 3) {
            hex = hex.substring(1, 3);
        }
        return hex;
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuffer hex = new StringBuffer(bytes.length * 2);

        for (int i = 0; i < bytes.length; i++) {
            if ((bytes[i] & 0xFF) < 0x10)
                hex.append("0");

            hex.append(Long.toString(bytes[i] & 0xFF, 16));
        }

        return hex.toString();
    }

    /**
     * Null gives null and an odd length throws IllegalArgumentException; each pair is parsed as
     * 0..255 and then narrowed, so "ff" becomes -1.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return null;
        }
        if (hex.length() % 2 == 1) {
            throw new IllegalArgumentException("For input string: \"" + hex + "\"");
        }

        byte[] bts = new byte[hex.length() / 2];
        for (int i = 0; i < bts.length; i++) {
            bts[i] = (byte) Short.parseShort(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bts;
    }

    /**
     * A numBytes above src.length throws ArrayIndexOutOfBoundsException.
     */
    public static byte[] copyPrefix(byte[] src, int numBytes) {
        byte[] targets = new byte[numBytes];

        for (int i = 0; i < numBytes; i++) {
            targets[i] = src[i];
        }
        return targets;
    }

    @SuppressWarnings("unused")
    private static byte[] copyLeadingBytes(byte[] bArray, int size) {
        byte[] targets = new byte[size];

        for (int i = 0; i < size; i++) {
            targets[i] = bArray[i];
        }
        return targets;
    }

    /**
     * Counts only the leading run of bytes equal to c: {'0','0','7'} with '0' gives 2.
     */
    @SuppressWarnings("SameParameterValue")
    private static int countLeadingChar(byte[] bArray, char c) {
        int size = 0;
        for (int i = 0; i < bArray.length; i++) {
            if (bArray[i] == c) {
                size++;
            } else {
                break;
            }
        }
        return size;
    }

    /**
     * Copies source in its own order but right-aligned, so its last byte lands at
     * destinationEndIndex: 3 bytes with end index 5 fill destination[3..5].
     */
    @SuppressWarnings("unused")
    private static void copyReversedTail(byte[] destination, byte[] source, int destinationEndIndex) {
        for (int srcLeftIndex = source.length, destIndex = destinationEndIndex; srcLeftIndex > 0; srcLeftIndex--, destIndex--) {
            destination[destIndex] = source[srcLeftIndex - 1];
        }
    }

    /**
     * Writes four big-endian bytes, 0x01020304 as 01 02 03 04, or nothing if they would not fit
     * starting at offset.
     */
    @SuppressWarnings({"SameParameterValue", "unused"})
    private static void writeIntBigEndian(int value, byte[] target, int offset) {
        if (target.length >= offset + 4) {
            target[offset] = (byte) ((value & 0xff000000) >> 24);
            target[offset + 1] = (byte) ((value & 0x00ff0000) >> 16);
            target[offset + 2] = (byte) ((value & 0x0000ff00) >> 8);
            target[offset + 3] = (byte) (value & 0x000000ff);
        }
    }

    /**
     * Puts the low nibble of leadingByte above the low nibble of tralingByte: 0x03 and 0x07 give
     * 0x37.
     */
    @SuppressWarnings("unused")
    private static byte packNibblePair(byte leadingByte, byte tralingByte) {
        return (byte) ((byte) (leadingByte << 4) | (byte) (tralingByte & 0xf) & 0xff);
    }
}
