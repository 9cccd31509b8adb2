// Stand-in for com.soltato.jcaos.crypto.util.ArrayUtil (Soltato jCAOS crypto layer, not on any public registry): byte-array
// helpers; areEqual compares contents (both null counts as equal).
package com.soltato.jcaos.crypto.util;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static boolean areEqual(byte[] a, byte[] b) {
        return java.util.Arrays.equals(a, b);
    }
}
