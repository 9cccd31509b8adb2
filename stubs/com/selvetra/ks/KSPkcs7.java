// Stand-in for com.selvetra.ks.KSPkcs7 (Selvetra KS library's PKCS #7 signer, not on any public registry). Only the
// EnvelopedData encoder KSW_Enc calls (see below) and the
// member the compiled KS files read: the library-wide digest choice that KSPkcs1's DigestInfo builder consults
// (1 = SHA-1 for every signature; 0, the default, = the digest the caller asks for).
package com.selvetra.ks;

public class KSPkcs7 {
    public static int digestAlgorithm = 0;

    public KSPkcs7() {
    }

    /**
     * PKCS #7 EnvelopedData of data for the holder of the DER certificate cert (RSA key transport), content
     * encrypted with SEED-CBC (the Korean PKI default; the library's own choice is not known from the tree);
     * handed on to BouncyCastle's CMS generator. Any failure is a KSException.
     */
    public byte[] EncodeEnvelopedData(byte[] data, byte[] cert) throws KSException {
        if (data == null || cert == null) throw new KSException("EnvelopedData: null input");
        try {
            java.security.Provider bc = new org.bouncycastle.jce.provider.BouncyCastleProvider();
            java.security.cert.X509Certificate x509 = (java.security.cert.X509Certificate)
                    java.security.cert.CertificateFactory.getInstance("X.509")
                            .generateCertificate(new java.io.ByteArrayInputStream(cert));
            org.bouncycastle.cms.CMSEnvelopedDataGenerator gen = new org.bouncycastle.cms.CMSEnvelopedDataGenerator();
            gen.addRecipientInfoGenerator(
                    new org.bouncycastle.cms.jcajce.JceKeyTransRecipientInfoGenerator(x509).setProvider(bc));
            return gen.generate(new org.bouncycastle.cms.CMSProcessableByteArray(data),
                    new org.bouncycastle.cms.jcajce.JceCMSContentEncryptorBuilder(org.bouncycastle.cms.CMSAlgorithm.SEED_CBC)
                            .setProvider(bc).build()).getEncoded();
        } catch (Exception e) {
            throw new KSException("EnvelopedData: " + e.getMessage());
        }
    }
}
