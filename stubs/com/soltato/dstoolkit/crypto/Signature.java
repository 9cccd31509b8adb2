// Stand-in for com.soltato.dstoolkit.crypto.Signature (Soltato DSToolkit V3.0 crypto SDK, not on any public
// registry): signatures over java.security.Signature ("sha256WithRSA"...). KCDSA is not available.
package com.soltato.dstoolkit.crypto;

import com.soltato.dstoolkit.exception.DSToolkitException;

import java.util.Locale;

public class Signature {
    private final String algorithm;
    private java.security.Signature signature;

    private Signature(String algorithm) {
        this.algorithm = algorithm;
    }

    public static Signature getInstance(String algorithm) throws DSToolkitException {
        if (algorithm == null || algorithm.length() == 0)
            throw new DSToolkitException("The algorithm is empty. You must input a value for it.");
        String a = algorithm.toUpperCase(Locale.ROOT);
        if (a.contains("KCDSA")) throw new DSToolkitException("KCDSA signatures are not supported (input = " + algorithm + ")");
        int with = a.indexOf("WITH");
        String jca = with > 0 ? a.substring(0, with).replace("-", "") + "with" + a.substring(with + 4).replace("ENCRYPTION", "") : algorithm;
        Signature s = new Signature(algorithm);
        try {
            s.signature = java.security.Signature.getInstance(jca);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new DSToolkitException("Unknown signature algorithm (input = " + algorithm + ")", e);
        }
        return s;
    }

    public void initSign(PrivateKey privateKey, PublicKey publicKey) throws DSToolkitException {
        if (privateKey == null) throw new DSToolkitException("The priKey is empty. You must input a value for it.");
        try {
            signature.initSign(privateKey.toJca());
        } catch (java.security.InvalidKeyException e) {
            throw new DSToolkitException("Invalid key for " + algorithm + ": " + e.getMessage(), e);
        }
    }

    public byte[] sign(byte[] msg) throws DSToolkitException {
        if (msg == null) throw new DSToolkitException("The msg is null. You must input a value for it.");
        try {
            signature.update(msg);
            return signature.sign();
        } catch (java.security.SignatureException e) {
            throw new DSToolkitException("Signing failed: " + e.getMessage(), e);
        }
    }

    public void initVerify(PublicKey publicKey) throws DSToolkitException {
        if (publicKey == null) throw new DSToolkitException("The pubKey is empty. You must input a value for it.");
        try {
            signature.initVerify(publicKey.toJca());
        } catch (java.security.InvalidKeyException e) {
            throw new DSToolkitException("Invalid key for " + algorithm + ": " + e.getMessage(), e);
        }
    }

    /** Throws when the signature does not verify. */
    public void verify(byte[] msg, byte[] sig) throws DSToolkitException {
        if (msg == null || sig == null) throw new DSToolkitException("The msg or signature is null. You must input a value for it.");
        boolean ok;
        try {
            signature.update(msg);
            ok = signature.verify(sig);
        } catch (java.security.SignatureException e) {
            throw new DSToolkitException("Verifying failed: " + e.getMessage(), e);
        }
        if (!ok) throw new DSToolkitException("The signature does not verify.");
    }
}
