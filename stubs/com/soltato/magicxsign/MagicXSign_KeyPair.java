// Stand-in for com.soltato.magicxsign.MagicXSign_KeyPair (Soltato MagicXSign certificate SDK, not on any
// public registry): the key pair MagicXSign.CRYPTO_GenerateKeyPair hands back, with its keys' DER bytes.
package com.soltato.magicxsign;

import com.soltato.dstoolkit.crypto.KeyPair;
import com.soltato.dstoolkit.crypto.PrivateKey;
import com.soltato.dstoolkit.crypto.PublicKey;

public class MagicXSign_KeyPair {
    private KeyPair keyPair;

    public void setKeyPair(KeyPair keyPair) {
        this.keyPair = keyPair;
    }

    public PrivateKey getPrivateKey() {
        return keyPair == null ? null : keyPair.getPrivate();
    }

    public PublicKey getPublicKey() {
        return keyPair == null ? null : keyPair.getPublic();
    }

    /** PKCS#8 PrivateKeyInfo bytes of the private key. */
    public byte[] getPrivateKeyBinData() {
        return keyPair == null ? null : keyPair.getPrivate().getKey();
    }

    /** SubjectPublicKeyInfo bytes of the public key. */
    public byte[] getPublicKeyBinData() {
        return keyPair == null ? null : keyPair.getPublic().getKey();
    }
}
