// Stand-in for com.soltato.jcaos.crypto.params.Ed25519PublicKeyParams (Soltato jCAOS crypto layer, not on any public registry): a raw
// Ed25519 public key (32 bytes, RFC 8410 form); its length is checked by BouncyCastle's Ed25519PublicKeyParameters.
package com.soltato.jcaos.crypto.params;

public class Ed25519PublicKeyParams extends AsymmetricKeyParameter {
    private final org.bouncycastle.crypto.params.Ed25519PublicKeyParameters key;

    public Ed25519PublicKeyParams(byte[] keyBytes) {
        super(false);
        this.key = new org.bouncycastle.crypto.params.Ed25519PublicKeyParameters(keyBytes, 0);
        if (keyBytes.length != 32) throw new IllegalArgumentException("Ed25519 public key must be 32 bytes");
    }

    public byte[] getKeyBytes() {
        return key.getEncoded();
    }

    /** The BouncyCastle key the jCAOS engines hand the work to. */
    public org.bouncycastle.crypto.params.Ed25519PublicKeyParameters toBC() {
        return key;
    }
}
