// Stand-in for com.soltato.jcaos.util.encoders.Base64 (Soltato jCAOS library, not on any public registry). Base64
// encoding and decoding handed on to BouncyCastle's org.bouncycastle.util.encoders.Base64.
package com.soltato.jcaos.util.encoders;

public final class Base64 {
    private Base64() {
    }

    public static byte[] encode(byte[] data) {
        return org.bouncycastle.util.encoders.Base64.encode(data);
    }

    public static String toBase64String(byte[] data) {
        return org.bouncycastle.util.encoders.Base64.toBase64String(data);
    }

    public static byte[] decode(byte[] data) {
        return org.bouncycastle.util.encoders.Base64.decode(data);
    }

    public static byte[] decode(String data) {
        return org.bouncycastle.util.encoders.Base64.decode(data);
    }
}
