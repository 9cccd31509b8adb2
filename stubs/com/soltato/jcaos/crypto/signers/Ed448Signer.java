// Stand-in for com.soltato.jcaos.crypto.signers.Ed448Signer (Soltato jCAOS crypto layer, not on any public registry): the
// Ed448 signature (RFC 8032) as a streaming jCAOS Signer, handed on to BouncyCastle's Ed448Signer.
package com.soltato.jcaos.crypto.signers;

import com.soltato.jcaos.crypto.params.Ed448PrivateKeyParameters;
import com.soltato.jcaos.crypto.params.Ed448PublicKeyParams;
import com.soltato.jcaos.crypto.params.KeyParams;

import org.bouncycastle.crypto.CipherParameters;

public class Ed448Signer extends BCSigner {
    public Ed448Signer(byte[] context) {
        super(new org.bouncycastle.crypto.signers.Ed448Signer(context));
    }

    @Override
    CipherParameters bcKey(boolean forSigning, KeyParams params) {
        if (forSigning) {
            if (!(params instanceof Ed448PrivateKeyParameters)) throw new IllegalArgumentException("Ed448 signing needs a Ed448 private key");
            return ((Ed448PrivateKeyParameters) params).toBC();
        }
        if (!(params instanceof Ed448PublicKeyParams)) throw new IllegalArgumentException("Ed448 verification needs a Ed448 public key");
        return ((Ed448PublicKeyParams) params).toBC();
    }
}
