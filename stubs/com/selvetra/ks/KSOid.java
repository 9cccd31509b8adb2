// Stand-in for com.selvetra.ks.KSOid (Selvetra KS library's table of encoded identifiers, not on any public
// registry). Only the constants the compiled KS files read. Each attribute-type constant is the whole DER TLV of the
// OBJECT IDENTIFIER (06 len value), as KSX501Name compares it at the start of an AttributeTypeAndValue;
// RSAEncryption and digestAlgorithmSha1/Sha2 are whole AlgorithmIdentifier SEQUENCEs {OID, NULL}, as
// KSPrivateKeyInfo and the PKCS#1 DigestInfo builder place them; vidAttribute is the header of the
// [0] { SEQUENCE { OID 1.2.410.200004.10.1.1.3 (KISA randomNum), SET { BIT STRING (20 bytes) } } } attribute that
// KSPrivateKeyInfo follows with the 20 random bytes.
package com.selvetra.ks;

public final class KSOid {
    private KSOid() {
    }

    private static byte[] b(int... v) {
        byte[] out = new byte[v.length];
        for (int i = 0; i < v.length; i++) out[i] = (byte) v[i];
        return out;
    }

    // X.520 attribute types 2.5.4.x
    public static final byte[] commonName = b(0x06, 0x03, 0x55, 0x04, 0x03);
    public static final byte[] serialNumber = b(0x06, 0x03, 0x55, 0x04, 0x05);
    public static final byte[] country = b(0x06, 0x03, 0x55, 0x04, 0x06);
    public static final byte[] localityName = b(0x06, 0x03, 0x55, 0x04, 0x07);
    public static final byte[] stateOrProvinceName = b(0x06, 0x03, 0x55, 0x04, 0x08);
    public static final byte[] streetAddress = b(0x06, 0x03, 0x55, 0x04, 0x09);
    public static final byte[] organizationName = b(0x06, 0x03, 0x55, 0x04, 0x0A);
    public static final byte[] organizationalUnit = b(0x06, 0x03, 0x55, 0x04, 0x0B);
    public static final byte[] dnQualifier = b(0x06, 0x03, 0x55, 0x04, 0x2E);
    // 0.9.2342.19200300.100.1.25
    public static final byte[] domainComponent = b(0x06, 0x0A, 0x09, 0x92, 0x26, 0x89, 0x93, 0xF2, 0x2C, 0x64, 0x01, 0x19);
    // 1.2.840.113549.1.9.1
    public static final byte[] emailAddress = b(0x06, 0x09, 0x2A, 0x86, 0x48, 0x86, 0xF7, 0x0D, 0x01, 0x09, 0x01);

    // AlgorithmIdentifier { 1.2.840.113549.1.1.1, NULL }
    public static final byte[] RSAEncryption = b(0x30, 0x0D, 0x06, 0x09, 0x2A, 0x86, 0x48, 0x86, 0xF7, 0x0D, 0x01, 0x01, 0x01, 0x05, 0x00);
    // AlgorithmIdentifier { 1.3.14.3.2.26 (SHA-1), NULL }
    public static final byte[] digestAlgorithmSha1 = b(0x30, 0x09, 0x06, 0x05, 0x2B, 0x0E, 0x03, 0x02, 0x1A, 0x05, 0x00);
    // AlgorithmIdentifier { 2.16.840.1.101.3.4.2.1 (SHA-256), NULL }
    public static final byte[] digestAlgorithmSha2 = b(0x30, 0x0D, 0x06, 0x09, 0x60, 0x86, 0x48, 0x01, 0x65, 0x03, 0x04, 0x02, 0x01, 0x05, 0x00);

    // Password-based encryption identifiers (OBJECT IDENTIFIER TLVs) KSPkcs8 matches a key's algorithm against.
    // PKCS #5: id-PBES2 1.2.840.113549.1.5.13, id-PBKDF2 1.2.840.113549.1.5.12
    public static final byte[] idPBES2 = b(0x06, 0x09, 0x2A, 0x86, 0x48, 0x86, 0xF7, 0x0D, 0x01, 0x05, 0x0D);
    public static final byte[] idPBKDF2 = b(0x06, 0x09, 0x2A, 0x86, 0x48, 0x86, 0xF7, 0x0D, 0x01, 0x05, 0x0C);
    // KISA seedCBC 1.2.410.200004.1.4 (PBES1 scheme id 4, and the SEED-CBC scheme of PBES2)
    public static final byte[] pbeWithSHA1AndSEED = b(0x06, 0x08, 0x2A, 0x83, 0x1A, 0x8C, 0x9A, 0x44, 0x01, 0x04);
    // KISA seedCBCWithSHA1 1.2.410.200004.1.15 (scheme id 15, what NPKI private keys use)
    public static final byte[] pbeWithSHA1AndSEED1 = b(0x06, 0x08, 0x2A, 0x83, 0x1A, 0x8C, 0x9A, 0x44, 0x01, 0x0F);
    // des-ede3-cbc 1.2.840.113549.3.7 (PBES2 scheme id 3)
    public static final byte[] pbeWith3KeyTDES = b(0x06, 0x08, 0x2A, 0x86, 0x48, 0x86, 0xF7, 0x0D, 0x03, 0x07);
    // ARIA: KISA arc 1.2.410.200004.1.20 (scheme id 20), as a PBES1 scheme and as the PBES2 cipher
    public static final byte[] pbes1WithSHA1AndARIA = b(0x06, 0x08, 0x2A, 0x83, 0x1A, 0x8C, 0x9A, 0x44, 0x01, 0x14);
    public static final byte[] pbeWithSHA1AndARIA = pbes1WithSHA1AndARIA;
    // PKCS #12 KDF with SEED: KISA arc 1.2.410.200004.1.12 (scheme id 12)
    public static final byte[] p12kdfWithSHA1AndSEED = b(0x06, 0x08, 0x2A, 0x83, 0x1A, 0x8C, 0x9A, 0x44, 0x01, 0x0C);

    // [0] (39) SEQUENCE (37) { OID 1.2.410.200004.10.1.1.3, SET (23) { BIT STRING (21) 00 ... } }, random follows
    public static final byte[] vidAttribute = b(0xA0, 0x27, 0x30, 0x25, 0x06, 0x0A, 0x2A, 0x83, 0x1A, 0x8C, 0x9A, 0x44,
            0x0A, 0x01, 0x01, 0x03, 0x31, 0x17, 0x03, 0x15, 0x00);
}
