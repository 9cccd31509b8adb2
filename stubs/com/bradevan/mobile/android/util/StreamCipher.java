// Stand-in for com.bradevan.mobile.android.util.StreamCipher (Bradevan FDS SDK, not on any public registry):
// a stream cipher (AES/CTR) whose key is the given bytes (16, 24 or 32) and whose counter starts at the IV
// (zero when none is given).
package com.bradevan.mobile.android.util;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StreamCipher {
    private Cipher cipher;

    /** 0 on success, -1 when the key is not usable. */
    public int setKey(byte[] key, byte[] iv) {
        try {
            cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv != null ? iv : new byte[16]));
            return 0;
        } catch (Exception e) {
            cipher = null;
            return -1;
        }
    }

    /** Ciphers the first length bytes of src into out; the number of bytes written, or -1. */
    public int process(byte[] src, int length, byte[] out) {
        if (cipher == null) {
            return -1;
        }
        try {
            return cipher.update(src, 0, length, out, 0);
        } catch (Exception e) {
            return -1;
        }
    }
}
