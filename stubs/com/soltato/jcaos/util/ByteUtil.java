// Stand-in for com.soltato.jcaos.util.ByteUtil (Soltato jCAOS library, not on any public registry): the byte-array
// helpers the jCAOS files call (concatenation, comparison, tail copy).
package com.soltato.jcaos.util;

import java.util.Arrays;

public final class ByteUtil {
    private ByteUtil() {
    }

    public static byte[] concat(byte[] a, byte[] b) {
        if (a == null) return b == null ? null : b.clone();
        if (b == null) return a.clone();
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    /** True when both arrays hold the same bytes (two nulls are equal). */
    public static boolean equals(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }

    public static boolean isEqual(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }

    /** The bytes of data from index from to the end. */
    public static byte[] subBytes(byte[] data, int from) {
        return Arrays.copyOfRange(data, from, data.length);
    }

    /** length bytes of data from index from. */
    public static byte[] subBytes(byte[] data, int from, int length) {
        return Arrays.copyOfRange(data, from, from + length);
    }
}
