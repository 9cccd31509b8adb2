// Stand-in for com.soltato.jcaos.crypto.SecretKeyWithEncapsulation (Soltato jCAOS library, not on any public registry): the
// secret a KEM (Kyber/ML-KEM) key generator makes, with the encapsulation to send to the holder of the public key.
package com.soltato.jcaos.crypto;

import javax.crypto.SecretKey;

public class SecretKeyWithEncapsulation implements SecretKey {
    private final SecretKey secretKey;
    private final byte[] encapsulation;

    public SecretKeyWithEncapsulation(SecretKey secretKey, byte[] encapsulation) {
        this.secretKey = secretKey;
        this.encapsulation = encapsulation.clone();
    }

    public String getAlgorithm() {
        return secretKey.getAlgorithm();
    }

    public String getFormat() {
        return secretKey.getFormat();
    }

    /** The shared secret. */
    public byte[] getEncoded() {
        return secretKey.getEncoded();
    }

    /** The KEM ciphertext for the recipient. */
    public byte[] getEncapsulation() {
        return encapsulation.clone();
    }
}
