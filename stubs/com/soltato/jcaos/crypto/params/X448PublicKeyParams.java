// Stand-in for com.soltato.jcaos.crypto.params.X448PublicKeyParams (Soltato jCAOS crypto layer, not on any public registry): a raw
// X448 public key (56 bytes, RFC 8410 form); its length is checked by BouncyCastle's X448PublicKeyParameters.
package com.soltato.jcaos.crypto.params;

public class X448PublicKeyParams extends AsymmetricKeyParameter {
    private final org.bouncycastle.crypto.params.X448PublicKeyParameters key;

    public X448PublicKeyParams(byte[] keyBytes) {
        super(false);
        this.key = new org.bouncycastle.crypto.params.X448PublicKeyParameters(keyBytes, 0);
        if (keyBytes.length != 56) throw new IllegalArgumentException("X448 public key must be 56 bytes");
    }

    public byte[] getKeyBytes() {
        return key.getEncoded();
    }

    /** The BouncyCastle key the jCAOS engines hand the work to. */
    public org.bouncycastle.crypto.params.X448PublicKeyParameters toBC() {
        return key;
    }
}
