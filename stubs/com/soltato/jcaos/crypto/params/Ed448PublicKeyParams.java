// Stand-in for com.soltato.jcaos.crypto.params.Ed448PublicKeyParams (Soltato jCAOS crypto layer, not on any public registry): a raw
// Ed448 public key (57 bytes, RFC 8410 form); its length is checked by BouncyCastle's Ed448PublicKeyParameters.
package com.soltato.jcaos.crypto.params;

public class Ed448PublicKeyParams extends AsymmetricKeyParameter {
    private final org.bouncycastle.crypto.params.Ed448PublicKeyParameters key;

    public Ed448PublicKeyParams(byte[] keyBytes) {
        super(false);
        this.key = new org.bouncycastle.crypto.params.Ed448PublicKeyParameters(keyBytes, 0);
        if (keyBytes.length != 57) throw new IllegalArgumentException("Ed448 public key must be 57 bytes");
    }

    public byte[] getKeyBytes() {
        return key.getEncoded();
    }

    /** The BouncyCastle key the jCAOS engines hand the work to. */
    public org.bouncycastle.crypto.params.Ed448PublicKeyParameters toBC() {
        return key;
    }
}
