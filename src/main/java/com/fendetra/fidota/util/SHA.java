/*
 * Static helpers that hash a String or a byte array with the MessageDigest algorithm named by the
 * caller, such as "SHA-256". They return either the raw digest or a lowercase hex string. A
 * SHA-256 digest is 32 bytes, which gives 64 hex characters. The String overloads hash the bytes
 * from getBytes() in the platform default charset, so the same text can hash differently on
 * platforms with different defaults.
 */
package com.fendetra.fidota.util;

import com.fendetra.android.util.ZLog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SHA {

    public static byte[] encodeToBytes(String method, String data) {
        try {
            MessageDigest md = MessageDigest.getInstance(method);
            md.update(data.getBytes());

            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            ZLog.exception(null, "SHA", e.toString());
        }
        // Reached only when the algorithm name is unknown to MessageDigest.
        return null;
    }

    public static String encodeToString(String method, String data) {
        StringBuilder hexString = new StringBuilder();

        try {
            MessageDigest md = MessageDigest.getInstance(method);
            md.update(data.getBytes());
            byte[] messageDigest = md.digest();

            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF turns a negative byte into its unsigned value, so -1 prints as
                // "ff"; "%02x" pads 5 to "05".
                hexString.append(String.format("%02x", 0xFF & aMessageDigest));
            }
        } catch (NoSuchAlgorithmException e) {
            ZLog.exception(null, "SHA", e.toString());
        }
        // An unknown algorithm yields an empty string here, not null.
        return hexString.toString();
    }

    public static byte[] encodeToBytes(String method, byte[] data) {
        try {
            MessageDigest md = MessageDigest.getInstance(method);
            md.update(data);

            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            ZLog.exception(null, "SHA", e.toString());
        }
        return null;
    }

    public static String encodeToString(String method, byte[] data) {
        StringBuilder hexString = new StringBuilder();

        try {
            MessageDigest md = MessageDigest.getInstance(method);
            md.update(data);
            byte[] messageDigest = md.digest();

            for (byte aMessageDigest : messageDigest) {
                hexString.append(String.format("%02x", 0xFF & aMessageDigest));
            }
        } catch (NoSuchAlgorithmException e) {
            ZLog.exception(null, "SHA", e.toString());
        }
        // Like the String overload, this returns an empty string when the algorithm is unknown.
        return hexString.toString();
    }
}
