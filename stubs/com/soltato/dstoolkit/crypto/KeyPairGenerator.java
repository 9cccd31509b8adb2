// Stand-in for com.soltato.dstoolkit.crypto.KeyPairGenerator (Soltato DSToolkit V3.0 crypto SDK, not on any
// public registry): RSA / EC key pairs over java.security.KeyPairGenerator (KCDSA is not available).
package com.soltato.dstoolkit.crypto;

import com.soltato.dstoolkit.exception.DSToolkitException;

import java.security.spec.ECGenParameterSpec;
import java.util.Locale;

public class KeyPairGenerator {
    private final String algorithm;
    private java.security.KeyPairGenerator generator;
    private int keySize;

    private KeyPairGenerator(String algorithm) {
        this.algorithm = algorithm;
    }

    public static KeyPairGenerator getInstance(String algorithm) throws DSToolkitException {
        if (algorithm == null || algorithm.length() == 0)
            throw new DSToolkitException("The algorithm is empty. You must input a value for it.");
        String a = algorithm.trim().toUpperCase(Locale.ROOT);
        if (a.equals("ECDSA") || a.equals("ECC")) a = "EC";
        if (!a.equals("RSA") && !a.equals("EC"))
            throw new DSToolkitException("Unsupported key pair algorithm (input = " + algorithm + ")");
        KeyPairGenerator g = new KeyPairGenerator(a);
        try {
            g.generator = java.security.KeyPairGenerator.getInstance(a);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new DSToolkitException("Unsupported key pair algorithm (input = " + algorithm + ")", e);
        }
        return g;
    }

    public void initialize(int keySize) throws DSToolkitException {
        try {
            if (algorithm.equals("EC")) {
                generator.initialize(new ECGenParameterSpec(keySize <= 256 ? "secp256r1" : keySize <= 384 ? "secp384r1" : "secp521r1"));
            } else {
                generator.initialize(keySize);
            }
            this.keySize = keySize;
        } catch (Exception e) {
            throw new DSToolkitException("Invalid key size " + keySize + ": " + e.getMessage(), e);
        }
    }

    public KeyPair generateKeyPair() throws DSToolkitException {
        java.security.KeyPair kp = generator.generateKeyPair();
        String len = Integer.toString(keySize);
        return new KeyPair(new PrivateKey(algorithm, len, kp.getPrivate().getEncoded()),
                new PublicKey(algorithm, len, kp.getPublic().getEncoded()));
    }
}
