// Stand-in for com.soltato.jcaos.crypto.util.ByteArrays (Soltato jCAOS crypto layer, not on any public registry): byte-array
// helpers; areEqual compares contents (both null counts as equal).
package com.soltato.jcaos.crypto.util;

public final class ByteArrays {
    private ByteArrays() {
    }

    public static boolean areEqual(byte[] a, byte[] b) {
        return java.util.Arrays.equals(a, b);
    }
}
