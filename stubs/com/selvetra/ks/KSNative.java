// Stand-in for com.selvetra.ks.KSNative (the Selvetra KS library's JNI crypto module, not on any public registry and
// not rebuilt here). Only the members the KS files call: getVersion (none: 0 bytes), the native signers (which refuse,
// see below) and SHA256(out, in, len), which writes the SHA-256
// digest of the first len bytes of in into out, handed to the JDK's MessageDigest.
package com.selvetra.ks;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class KSNative {
    private static final KSNative INSTANCE = new KSNative();

    private KSNative() {
    }

    public static KSNative getInstance() {
        return INSTANCE;
    }

    /** The native module's version string into out; the stand-in has no native module, so it writes nothing (0). */
    public int getVersion(byte[] out) {
        return 0;
    }

    /** Error code the signing entry points return: the native signer (key file + password) is not available here. */
    public static final int ERR_NATIVE_UNAVAILABLE = -1;

    // The native signers (PKCS #7 / Koscom / brief signatures with the key file under certPath) are not rebuilt:
    // each refuses with ERR_NATIVE_UNAVAILABLE and writes nothing into signedData.
    public int KoscomByteSign(byte[] signedData, byte[] targetData, String certPath, byte[] password) {
        return ERR_NATIVE_UNAVAILABLE;
    }

    public int KoscomByteBriefSign(byte[] signedData, byte[] targetData, String certPath, byte[] password) {
        return ERR_NATIVE_UNAVAILABLE;
    }

    public int CMSByteSign(byte[] signedData, byte[] targetData, String certPath, byte[] password) {
        return ERR_NATIVE_UNAVAILABLE;
    }

    public int BriefByteSign(byte[] signedData, byte[] targetData, String certPath, byte[] password) {
        return ERR_NATIVE_UNAVAILABLE;
    }

    public void SHA256(byte[] out, byte[] in, int len) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(in, 0, len);
            byte[] d = md.digest();
            System.arraycopy(d, 0, out, 0, d.length);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // Added for KSX509Util/KSCertificateManager (ks21).
    /** Verifies the signature of the DER certificate cert with the public key of the DER CA certificate caCert (JDK):
     *  0 when it verifies, ERR_NATIVE_UNAVAILABLE (-1) when it does not or either does not parse. */
    public int checkSign(byte[] cert, byte[] caCert) {
        try {
            java.security.cert.CertificateFactory cf = java.security.cert.CertificateFactory.getInstance("X.509");
            java.security.cert.Certificate c = cf.generateCertificate(new java.io.ByteArrayInputStream(cert));
            java.security.cert.Certificate ca = cf.generateCertificate(new java.io.ByteArrayInputStream(caCert));
            c.verify(ca.getPublicKey());
            return 0;
        } catch (Exception e) {
            return ERR_NATIVE_UNAVAILABLE;
        }
    }

    /** The native chain verifier checks against the root/CA certificates built into the native module, which is not
     *  here: it refuses with ERR_NATIVE_UNAVAILABLE. */
    public int KSVerifyChain(byte[] cert, int certLen, byte[] crl, int crlLen) {
        return ERR_NATIVE_UNAVAILABLE;
    }
}
