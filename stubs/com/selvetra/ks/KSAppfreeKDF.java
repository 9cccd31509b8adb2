// Stand-in for com.selvetra.ks.KSAppfreeKDF as the KS files use it: the library's hidden-string layer
// (decryptString/decodeString/anyValidIdentifierName). It decodes nothing and hands back what it is given.
// Also the KDF1 that KSW_EncDecManager derives its SEED keys with (kdf1).
package com.selvetra.ks;

public final class KSAppfreeKDF {
    private KSAppfreeKDF() {
    }

    /**
     * KDF1 (ISO 18033-2, SHA-1) of the first len bytes of in, filling out (KSW_EncDecManager takes 20 bytes and
     * keeps 16 as a SEED key); handed on to BouncyCastle's KDF1BytesGenerator. Which KDF1 variant the library
     * runs is not known from the tree.
     */
    public static void kdf1(byte[] out, byte[] in, int len) {
        byte[] z = new byte[len];
        System.arraycopy(in, 0, z, 0, len);
        org.bouncycastle.crypto.generators.KDF1BytesGenerator g =
                new org.bouncycastle.crypto.generators.KDF1BytesGenerator(new org.bouncycastle.crypto.digests.SHA1Digest());
        g.init(new org.bouncycastle.crypto.params.KDFParameters(z, new byte[0]));
        g.generateBytes(out, 0, out.length);
    }

    public static String decryptString(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String anyValidIdentifierName(String s) {
        return s;
    }
}
