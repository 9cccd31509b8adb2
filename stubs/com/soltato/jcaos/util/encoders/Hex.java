// Stand-in for com.soltato.jcaos.util.encoders.Hex (Soltato jCAOS library, not on any public registry). Hex encoding
// and decoding handed on to BouncyCastle's org.bouncycastle.util.encoders.Hex; checkCount is the library's shared
// counter field that UTF8 reads.
package com.soltato.jcaos.util.encoders;

public final class Hex {
    public static int checkCount;

    private Hex() {
    }

    public static byte[] encode(byte[] data) {
        return org.bouncycastle.util.encoders.Hex.encode(data);
    }

    public static byte[] encode(byte[] data, int off, int length) {
        return org.bouncycastle.util.encoders.Hex.encode(data, off, length);
    }

    public static String toHexString(byte[] data) {
        return org.bouncycastle.util.encoders.Hex.toHexString(data);
    }

    public static byte[] decode(byte[] data) {
        return org.bouncycastle.util.encoders.Hex.decode(data);
    }

    public static byte[] decode(String data) {
        return org.bouncycastle.util.encoders.Hex.decode(data);
    }
}
