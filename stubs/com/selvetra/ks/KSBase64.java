// Stand-in for com.selvetra.ks.KSBase64 (Selvetra KS library's Base64 codec, not on any public registry): standard
// Base64 without line breaks, handed on to BouncyCastle's encoder.
package com.selvetra.ks;

import org.bouncycastle.util.encoders.Base64;

public final class KSBase64 {
    private KSBase64() {
    }

    public static byte[] encode(byte[] data) {
        return Base64.encode(data);
    }

    public static byte[] decode(String data) {
        return Base64.decode(data);
    }

    public static byte[] decode(byte[] data) {
        return Base64.decode(data);
    }
}
