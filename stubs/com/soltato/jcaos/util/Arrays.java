// Stand-in for com.soltato.jcaos.util.Arrays (Soltato jCAOS utilities, not on any public registry): array helpers in the
// style of BouncyCastle's org.bouncycastle.util.Arrays; clone gives null for null.
package com.soltato.jcaos.util;

public final class Arrays {
    private Arrays() {
    }

    public static byte[] clone(byte[] data) {
        return data == null ? null : data.clone();
    }
}
