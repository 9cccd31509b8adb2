// Stand-in for com.soltato.jcaos.crypto.util.CertTypes (Soltato jCAOS library, not on any public registry): under this
// (obfuscated) name EncryptedVIDGenerator compares byte arrays (its identity number with the marker "CROSS_CERT").
package com.soltato.jcaos.crypto.util;

import java.util.Arrays;

public final class CertTypes {
    private CertTypes() {
    }

    /** True when both arrays hold the same bytes (or both are null). */
    public static boolean isEqual(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }
}
