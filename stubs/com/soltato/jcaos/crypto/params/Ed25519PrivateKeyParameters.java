// Stand-in for com.soltato.jcaos.crypto.params.Ed25519PrivateKeyParameters (Soltato jCAOS crypto layer, not on any public registry): a raw
// Ed25519 private key (RFC 8032 seed, 32 bytes); key handling and the public key are BouncyCastle's Ed25519PrivateKeyParameters.
package com.soltato.jcaos.crypto.params;

public class Ed25519PrivateKeyParameters extends AsymmetricKeyParameter {
    private final org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters key;

    public Ed25519PrivateKeyParameters(byte[] encoded) {
        super(true);
        this.key = new org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters(encoded);
    }

    public byte[] getEncoded() {
        return key.getEncoded();
    }

    public Ed25519PublicKeyParams generatePublicKey() {
        return new Ed25519PublicKeyParams(key.generatePublicKey().getEncoded());
    }

    /** The BouncyCastle key the jCAOS signers hand the work to. */
    public org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters toBC() {
        return key;
    }
}
