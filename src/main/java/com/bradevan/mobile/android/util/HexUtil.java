/*
 * Converts between hex strings and byte arrays.
 */
package com.bradevan.mobile.android.util;

@SuppressWarnings("unused")
public final class HexUtil {

    /**
     * Null or shorter than two characters gives null; an odd trailing character is ignored, so
     * "abc" gives {0xAB}; a non-hex pair throws NumberFormatException.
     */
    public static byte[] hexStringToBytes(String keyData) {

        byte[] keyBytes = null;

        if (keyData == null) {
            return null;
        }

        if (keyData.length() < 2) {
            return null;
        }

        int len = keyData.length() / 2;
        keyBytes = new byte[len];

        String temp = null;
        for (int x = 0; x < len; x++) {
            temp = keyData.substring(2 * x, 2 * x + 2);
            // Parsed as 0..255 and then narrowed, so "ff" stores -1.
            keyBytes[x] = (byte) Integer.parseInt(temp, 16);
        }

        return keyBytes;
    }

    /**
     * Two lowercase digits per byte, "0a" for 10; null gives null and an empty array gives "".
     */
    private static String bytesToHexString(byte[] keyData) {

        int len;
        String result = "";

        if (keyData == null) {
            return null;
        }

        len = keyData.length;

        for (int x = 0; x < len; x++) {
            if ((keyData[x] & 0xff) < 0x10) {
                result += ("0" + Integer.toHexString((int) keyData[x] & 0xff));
            } else {
                result += Integer.toHexString((int) keyData[x] & 0xff);
            }
        }

        return result;
    }

}
