/*
 * Encrypts a string with AES in CBC mode with PKCS7 padding and returns the ciphertext as Base64
 * text on one line. The key bytes are AesCipher.keyPrefix followed by the static key suffix, and
 * the IV is the static legacyIv. Any failure is logged and yields an empty string.
 */
package com.bradevan.mobile.android.info;

import android.util.Base64;

import com.bradevan.mobile.android.util.AesCipher;
import com.bradevan.mobile.android.util.ByteUtil2;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class SecureEncryptor {
    private static final String SECURE2_FILE_NAME = "IPINSIDE_SECURE2";
    private static final String SEED2 = "I3G-IPInside_Secure2";
    private static final int IV_LENGTH = 12;
    private static final int KEY_LENGTH = 16;

    /**
     * This suffix is appended to AesCipher.keyPrefix to form the key.
     */
    private static String key = "";
    @SuppressWarnings("unused")
    private static byte[] legacyIv = {};
    private static long version = 12908759;

    private static String cachedId = null;

    @SuppressWarnings("unused")
    public static String encrypt(String secureData)
    {
        byte[] encrypted = new byte[0];

        AesCipher aesCipher = new AesCipher();
        aesCipher.keySuffix = key;
        aesCipher.iv = legacyIv;
        String encryptRet = "";

        try
        {
            String cacheID = aesCipher.keySuffix;
            // Copying the full length keeps every byte of prefix plus suffix, so the key size is
            // their combined byte count, which AES accepts only at 16, 24 or 32 bytes.
            byte[] keyByte = ByteUtil2.copyPrefix((AesCipher.keyPrefix + aesCipher.keySuffix).getBytes(),
                    (AesCipher.keyPrefix + aesCipher.keySuffix).getBytes().length);
            byte[] iv2 = aesCipher.iv;

            IvParameterSpec ivParams = new IvParameterSpec(iv2);
            SecretKeySpec key = new SecretKeySpec(keyByte, AesCipher.algorithm);

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding", "");
            cipher.init(Cipher.ENCRYPT_MODE, key, ivParams);
            encrypted = cipher.doFinal(secureData.getBytes());
            // NO_WRAP keeps the Base64 output free of line breaks.
            encryptRet = Base64.encodeToString(encrypted, Base64.NO_WRAP);
        }
        catch (Exception e)
        {
            android.util.Log.e("IPInside_Secure2", "encrypt4 error", e.fillInStackTrace());
        }

        return encryptRet;
    }
}
