// Stand-in for com.bradevan.mobile.android.util.AesCipher (Bradevan FDS SDK, not on any public registry):
// AES/CBC/PKCS5Padding under a 256-bit key derived (SHA-256) from keyPrefix + key.
package com.bradevan.mobile.android.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    public static String algorithm = "AES";
    public static String keyPrefix = "";

    public String key;
    public String keySuffix;
    public byte[] iv = new byte[16];
    private SecretKeySpec keySpec;

    public void setKeyAndIv(String key, byte[] iv) {
        this.key = key;
        this.iv = iv;
    }

    public void init() {
        try {
            String k = keyPrefix + (key != null ? key : keySuffix);
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(k.getBytes(StandardCharsets.UTF_8));
            keySpec = new SecretKeySpec(digest, algorithm);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public byte[] encrypt(byte[] data) throws Exception {
        return run(Cipher.ENCRYPT_MODE, data);
    }

    public byte[] decrypt(byte[] data) throws Exception {
        return run(Cipher.DECRYPT_MODE, data);
    }

    private byte[] run(int mode, byte[] data) throws Exception {
        if (keySpec == null) {
            init();
        }
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, keySpec, new IvParameterSpec(iv));
        return c.doFinal(data);
    }
}
