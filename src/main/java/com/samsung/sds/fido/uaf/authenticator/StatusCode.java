/*
 * Maps the short status codes 0 to 7 to message strings and answers lookups on them. A static
 * initializer fills a private map once when the class loads, and it also caches each message in
 * the public messages array. contains and stringValueOf read that map, and both treat a null
 * status as unknown instead of throwing.
 */
package com.samsung.sds.fido.uaf.authenticator;

import java.util.HashMap;
import java.util.Map;

public final class StatusCode {
    public static final String[] messages = new String[8];
    private static Map<Short, String> sStatusCode;

    static {
        sStatusCode = new HashMap<>();
        // The array slots are still null at this point, so each entry is built here and stored in
        // both messages and the map. The keys 0 to 7 match the constants declared below.
        sStatusCode.put((short) 0, messages[0] == null ? (messages[0] = new String(xorDecode("".toCharArray(), new char[0])).intern()) : messages[0]);
        sStatusCode.put((short) 1, messages[1] == null ? (messages[1] = new String(xorDecode("".toCharArray(), new char[0])).intern()) : messages[1]);
        sStatusCode.put((short) 2, messages[2] == null ? (messages[2] = new String(xorDecode("".toCharArray(), new char[0])).intern()) : messages[2]);
        sStatusCode.put((short) 3, messages[3] == null ? (messages[3] = new String(xorDecode("".toCharArray(), new char[0])).intern()) : messages[3]);
        sStatusCode.put((short) 4, messages[4] == null ? (messages[4] = new String(xorDecode("".toCharArray(), new char[0])).intern()) : messages[4]);
        sStatusCode.put((short) 5, messages[5] == null ? (messages[5] = new String(xorDecode("".toCharArray(), new char[0])).intern()) : messages[5]);
        sStatusCode.put((short) 6, messages[6] == null ? (messages[6] = new String(xorDecode("".toCharArray(), new char[0])).intern()) : messages[6]);
        sStatusCode.put((short) 7, messages[7] == null ? (messages[7] = new String(xorDecode("".toCharArray(), new char[0])).intern()) : messages[7]);
    }

    /**
     * Throws instead of returning, so even a reflective call cannot create an instance.
     */
    private StatusCode() {
        throw new AssertionError();
    }

    public static boolean contains(Short status) {
        try {
            // Dereferences a null status on purpose. The NullPointerException it raises is caught,
            // so a null input yields false.
            status.getClass();
            return sStatusCode.containsKey(status);
        } catch (NullPointerException e) {
            return false;
        }
    }

    // XORs the chars in place with the repeating key.
    static char[] xorDecode(char[] chars, char[] key) {
        // k indexes the key and wraps to 0 at key.length. With a key of length 3 it runs 0, 1, 2,
        // 0, 1, and so on. Any non-empty chars need a non-empty key, or key[0] fails.
        int k = 0;
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (key[k] ^ chars[i]);
            k++;
            if (k >= key.length) {
                k = 0;
            }
        }
        return chars;
    }

    public static String stringValueOf(Short status) {
        try {
            status.getClass();
            String str = "";
            // Known codes return their mapped message, and unknown codes such as 9 return an empty
            // string.
            return contains(status) ? sStatusCode.get(status) : str;
        } catch (NullPointerException e) {
            // A null status also gives an empty string.
            return "";
        }
    }

    /**
     * These values are the same keys the static block inserts, so contains is true for each of
     * them.
     */
    public static final short UAF_CMD_STATUS_OK = 0;

    public static final short UAF_CMD_STATUS_ERR_UNKNOWN = 1;

    public static final short UAF_CMD_STATUS_ACCESS_DENIED = 2;

    public static final short UAF_CMD_STATUS_USER_NOT_ENROLLED = 3;

    public static final short UAF_CMD_STATUS_CANNOT_RENDER_TRANSACTION_CONTENT = 4;

    public static final short UAF_CMD_STATUS_USER_CANCELLED = 5;

    public static final short UAF_CMD_STATUS_CMD_NOT_SUPPORTED = 6;

    public static final short UAF_CMD_STATUS_ATTESTATION_NOT_SUPPORTED = 7;
}
