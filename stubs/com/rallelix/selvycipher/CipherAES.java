// Stand-in for com.rallelix.selvycipher.CipherAES (Rallelix Selvy OCR cipher, not on any public registry):
// AES/CBC/PKCS5Padding with the given key (32 bytes) and IV (16 bytes). Returns null when it cannot be done.
package com.rallelix.selvycipher;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CipherAES {
    private CipherAES() {
    }

    public static byte[] encrypt(byte[] data, byte[] key, byte[] iv) {
        return run(Cipher.ENCRYPT_MODE, data, key, iv);
    }

    public static byte[] decrypt(byte[] data, byte[] key, byte[] iv) {
        return run(Cipher.DECRYPT_MODE, data, key, iv);
    }

    private static byte[] run(int mode, byte[] data, byte[] key, byte[] iv) {
        if (data == null || key == null || iv == null) {
            return null;
        }
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return c.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }
}
