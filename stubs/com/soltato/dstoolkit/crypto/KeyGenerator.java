// Stand-in for com.soltato.dstoolkit.crypto.KeyGenerator (Soltato DSToolkit V3.0 crypto SDK, not on any
// public registry): makes a random symmetric key and IV for a cipher given by name or OID.
package com.soltato.dstoolkit.crypto;

import com.soltato.dstoolkit.exception.DSToolkitException;

public class KeyGenerator {
    private final int code;

    private KeyGenerator(int code) {
        this.code = code;
    }

    public static KeyGenerator getInstance(String algorithm) throws DSToolkitException {
        return new KeyGenerator(Algorithm.getSecretKeyAlg(algorithm));
    }

    public SecretKey generateKey() throws DSToolkitException {
        Random random = new Random();
        byte[] key = random.generateRandom(Algorithm.secretKeyLength(code));
        byte[] iv = random.generateRandom(code == Algorithm.DES || code == Algorithm.DES_EDE ? 8 : 16);
        return new SecretKey(Algorithm.secretKeyName(code), key, iv);
    }
}
