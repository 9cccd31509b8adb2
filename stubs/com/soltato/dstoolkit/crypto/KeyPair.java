// Stand-in for com.soltato.dstoolkit.crypto.KeyPair (Soltato DSToolkit V3.0 crypto SDK, not on any public
// registry): a private/public key pair.
package com.soltato.dstoolkit.crypto;

import com.soltato.dstoolkit.exception.DSToolkitException;

public class KeyPair {
    private final PrivateKey privateKey;
    private final PublicKey publicKey;

    public KeyPair(PrivateKey privateKey, PublicKey publicKey) throws DSToolkitException {
        if (privateKey == null || publicKey == null) throw new DSToolkitException("The key is empty. You must input a value for it.");
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }

    public PrivateKey getPrivate() {
        return privateKey;
    }

    public PublicKey getPublic() {
        return publicKey;
    }
}
