// Stand-in for com.soltato.jcaos.crypto.signers.Ed25519Signer (Soltato jCAOS crypto layer, not on any public registry): the
// Ed25519 signature (RFC 8032) as a streaming jCAOS Signer, handed on to BouncyCastle's Ed25519Signer.
package com.soltato.jcaos.crypto.signers;

import com.soltato.jcaos.crypto.params.Ed25519PrivateKeyParameters;
import com.soltato.jcaos.crypto.params.Ed25519PublicKeyParams;
import com.soltato.jcaos.crypto.params.KeyParams;

import org.bouncycastle.crypto.CipherParameters;

public class Ed25519Signer extends BCSigner {
    public Ed25519Signer() {
        super(new org.bouncycastle.crypto.signers.Ed25519Signer());
    }

    @Override
    CipherParameters bcKey(boolean forSigning, KeyParams params) {
        if (forSigning) {
            if (!(params instanceof Ed25519PrivateKeyParameters)) throw new IllegalArgumentException("Ed25519 signing needs a Ed25519 private key");
            return ((Ed25519PrivateKeyParameters) params).toBC();
        }
        if (!(params instanceof Ed25519PublicKeyParams)) throw new IllegalArgumentException("Ed25519 verification needs a Ed25519 public key");
        return ((Ed25519PublicKeyParams) params).toBC();
    }
}
