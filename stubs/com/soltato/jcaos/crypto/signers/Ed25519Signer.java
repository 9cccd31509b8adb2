// Stand-in for com.soltato.jcaos.crypto.signers.Ed25519Signer (Soltato jCAOS crypto layer, not on any public registry): the
// Ed25519 signature (RFC 8032) as a streaming jCAOS Signer, handed on to BouncyCastle's Ed25519Signer.
package com.soltato.jcaos.crypto.signers;

import com.soltato.jcaos.crypto.Signer;
import com.soltato.jcaos.crypto.params.Ed25519PrivateKeyParameters;
import com.soltato.jcaos.crypto.params.Ed25519PublicKeyParams;
import com.soltato.jcaos.crypto.params.KeyParams;
import com.soltato.jcaos.crypto.params.ParamsWithRandom;

public class Ed25519Signer implements Signer {
    private final org.bouncycastle.crypto.signers.Ed25519Signer signer;

    public Ed25519Signer() {
        signer = new org.bouncycastle.crypto.signers.Ed25519Signer();
    }

    @Override
    public void init(boolean forSigning, KeyParams params) {
        if (params instanceof ParamsWithRandom) params = ((ParamsWithRandom) params).getParameters();
        if (forSigning) {
            if (!(params instanceof Ed25519PrivateKeyParameters)) throw new IllegalArgumentException("Ed25519 signing needs a Ed25519 private key");
            signer.init(true, ((Ed25519PrivateKeyParameters) params).toBC());
        } else {
            if (!(params instanceof Ed25519PublicKeyParams)) throw new IllegalArgumentException("Ed25519 verification needs a Ed25519 public key");
            signer.init(false, ((Ed25519PublicKeyParams) params).toBC());
        }
    }

    @Override
    public void update(byte b) {
        signer.update(b);
    }

    @Override
    public void update(byte[] in, int off, int len) {
        signer.update(in, off, len);
    }

    @Override
    public byte[] generateSignature() throws Exception {
        return signer.generateSignature();
    }

    @Override
    public boolean verifySignature(byte[] signature) {
        return signer.verifySignature(signature);
    }
}
