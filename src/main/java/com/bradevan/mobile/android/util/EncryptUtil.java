/*
 * Encrypts a string with StreamCipher under a fixed key and turns the output into a string through
 * BytesStringCodec; every failure path returns null.
 */
package com.bradevan.mobile.android.util;

@SuppressWarnings("unused")
public final class EncryptUtil {

    // String 타입을 암호화
    private static String encrypt(String plainText) {
        // Null or empty input gives null before any cipher is built.
        if (plainText == null || plainText.length() == 0) {
            return null;
        }

        int encLength = 0;
        String retValue = null;

        StreamCipher sCipher = new StreamCipher();

        int retVal = sCipher.setKey("YOUR_32_BYTE_ENCRYPTION_KEY_HERE".getBytes(), null);
        // A non-zero result from setKey aborts with null.
        if (retVal != 0) {
            return null;
        } else {
            try {
                byte[] bySrc = plainText.getBytes();
                int srcLength = bySrc.length;
                byte[] byReturn = null;
                // The output buffer has 16 bytes of room beyond the input; only the count that
                // process returns is passed on.
                byReturn = new byte[srcLength + 16];
                encLength = sCipher.process(bySrc, srcLength, byReturn);
                System.out.println("Encrypted Length : " + encLength);

                retValue = BytesStringCodec.bytesToString(byReturn, encLength);

            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }

            if (encLength <= 0) {
                return null;
            } else {
                return retValue;
            }
        }
    }
}
