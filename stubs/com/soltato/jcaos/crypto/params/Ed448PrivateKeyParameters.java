// Stand-in for com.soltato.jcaos.crypto.params.Ed448PrivateKeyParameters (Soltato jCAOS crypto layer, not on any public registry): a raw
// Ed448 private key (RFC 8032 seed, 57 bytes); key handling and the public key are BouncyCastle's Ed448PrivateKeyParameters.
package com.soltato.jcaos.crypto.params;

public class Ed448PrivateKeyParameters extends AsymmetricKeyParameter {
    private final org.bouncycastle.crypto.params.Ed448PrivateKeyParameters key;

    public Ed448PrivateKeyParameters(byte[] encoded) {
        super(true);
        this.key = new org.bouncycastle.crypto.params.Ed448PrivateKeyParameters(encoded);
    }

    public byte[] getEncoded() {
        return key.getEncoded();
    }

    public Ed448PublicKeyParams generatePublicKey() {
        return new Ed448PublicKeyParams(key.generatePublicKey().getEncoded());
    }

    /** The BouncyCastle key the jCAOS signers hand the work to. */
    public org.bouncycastle.crypto.params.Ed448PrivateKeyParameters toBC() {
        return key;
    }
}
