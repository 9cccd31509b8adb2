// Stand-in for com.soltato.jcaos.crypto.signers.Ed448Signer (Soltato jCAOS crypto layer, not on any public registry): the
// Ed448 signature (RFC 8032) as a streaming jCAOS Signer, handed on to BouncyCastle's Ed448Signer.
package com.soltato.jcaos.crypto.signers;

import com.soltato.jcaos.crypto.Signer;
import com.soltato.jcaos.crypto.params.Ed448PrivateKeyParameters;
import com.soltato.jcaos.crypto.params.Ed448PublicKeyParams;
import com.soltato.jcaos.crypto.params.KeyParams;
import com.soltato.jcaos.crypto.params.ParamsWithRandom;

public class Ed448Signer implements Signer {
    private final org.bouncycastle.crypto.signers.Ed448Signer signer;

    public Ed448Signer(byte[] context) {
        signer = new org.bouncycastle.crypto.signers.Ed448Signer(context);
    }

    @Override
    public void init(boolean forSigning, KeyParams params) {
        if (params instanceof ParamsWithRandom) params = ((ParamsWithRandom) params).getParameters();
        if (forSigning) {
            if (!(params instanceof Ed448PrivateKeyParameters)) throw new IllegalArgumentException("Ed448 signing needs a Ed448 private key");
            signer.init(true, ((Ed448PrivateKeyParameters) params).toBC());
        } else {
            if (!(params instanceof Ed448PublicKeyParams)) throw new IllegalArgumentException("Ed448 verification needs a Ed448 public key");
            signer.init(false, ((Ed448PublicKeyParams) params).toBC());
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
