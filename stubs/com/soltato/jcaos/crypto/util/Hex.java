// Stand-in for com.soltato.jcaos.crypto.util.Hex (Soltato jCAOS crypto layer, not on any public registry): hex
// encoding; decode reads an odd-length string as having a leading 0 digit (as BigInteger.toString(16) gives it).
package com.soltato.jcaos.crypto.util;

public final class Hex {
    private Hex() {
    }

    public static byte[] decode(String hex) {
        if ((hex.length() & 1) != 0) hex = "0" + hex;
        return org.bouncycastle.util.encoders.Hex.decode(hex);
    }

    public static byte[] encode(byte[] data) {
        return org.bouncycastle.util.encoders.Hex.encode(data);
    }
}
