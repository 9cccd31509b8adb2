// Stand-in for com.selvetra.ks.KSNative (the Selvetra KS library's JNI crypto module, not on any public registry and
// not rebuilt here). Only the member the compiled KS files call: SHA256(out, in, len), which writes the SHA-256
// digest of the first len bytes of in into out, handed to the JDK's MessageDigest.
package com.selvetra.ks;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class KSNative {
    private static final KSNative INSTANCE = new KSNative();

    private KSNative() {
    }

    public static KSNative getInstance() {
        return INSTANCE;
    }

    public void SHA256(byte[] out, byte[] in, int len) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(in, 0, len);
            byte[] d = md.digest();
            System.arraycopy(d, 0, out, 0, d.length);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
