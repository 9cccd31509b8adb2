// Stand-in for com.soltato.jcaos.crypto.util.BigIntegerEncoder (Soltato jCAOS crypto layer, not on any public
// registry): a non-negative BigInteger as an unsigned big-endian value of a fixed length (left-padded with zeros).
package com.soltato.jcaos.crypto.util;

import java.math.BigInteger;

public final class BigIntegerEncoder {
    private BigIntegerEncoder() {
    }

    public static byte[] toUnsignedBytes(BigInteger value, int length) {
        if (value.signum() < 0) throw new IllegalArgumentException("negative value");
        byte[] b = value.toByteArray();
        int off = (b.length > 1 && b[0] == 0) ? 1 : 0;
        int n = b.length - off;
        if (n > length) throw new IllegalArgumentException("value does not fit in " + length + " bytes");
        byte[] out = new byte[length];
        System.arraycopy(b, off, out, length - n, n);
        return out;
    }
}
