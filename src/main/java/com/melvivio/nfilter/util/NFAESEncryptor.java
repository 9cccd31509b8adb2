/*
 * Derives hex key strings with SHA-256 and encrypts bytes with AES-CBC. Both encrypt overloads
 * share one cipher routine: the string-key form returns raw bytes, and the byte-key form returns
 * Base64 text.
 */
package com.melvivio.nfilter.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES-CBC (PKCS5) encryption of the keypad's input; the key's first 16 bytes serve as IV. */
public class NFAESEncryptor {
    private static NFAESEncryptor instance;

    public static synchronized NFAESEncryptor getInstance() {
        if (instance == null) instance = new NFAESEncryptor();
        return instance;
    }

    /** Key string of 32 hex characters drawn from the SHA-256 of base and the IV segment. */
    public String getAESKey(String base, String ivSegmentKey) {
        try {
            // Null parts count as empty strings, and the two are joined before hashing, so
            // ("ab","c") and ("a","bc") give the same key.
            byte[] d = MessageDigest.getInstance("SHA-256").digest(((base == null ? "" : base) + (ivSegmentKey == null ? "" : ivSegmentKey)).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            // Only the first 16 of the 32 digest bytes are used, each as two lowercase hex digits.
            for (int i = 0; i < 16; i++) sb.append(String.format("%02x", d[i]));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public byte[] encrypt(String key, byte[] data) throws Exception {
        // The key's UTF-8 bytes go in unchanged, so a 32-character getAESKey result becomes a
        // 32-byte AES-256 key.
        return cipher(key.getBytes(StandardCharsets.UTF_8), data);
    }

    /** Base64 of the cipher text. */
    public String encrypt(byte[] key, byte[] data) throws Exception {
        return Base64.encodeToString(cipher(key, data), Base64.NO_WRAP);
    }

    private static byte[] cipher(byte[] key, byte[] data) throws Exception {
        // Keys of 16, 24 or 32 bytes are used directly; any other length is replaced by its
        // 32-byte digest.
        byte[] k = key.length == 16 || key.length == 24 || key.length == 32 ? key : MessageDigest.getInstance("SHA-256").digest(key);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "AES"), new IvParameterSpec(Arrays.copyOf(k, 16)));
        return c.doFinal(data);
    }
}
