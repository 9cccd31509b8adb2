// Part of the stand-ins for com.soltato.jcaos.crypto.signers (Soltato jCAOS crypto layer, not on any public registry):
// a streaming jCAOS Signer handed on to a BouncyCastle signer; each algorithm's class turns the jCAOS key into BC's.
package com.soltato.jcaos.crypto.signers;

import com.soltato.jcaos.crypto.Signer;
import com.soltato.jcaos.crypto.params.KeyParams;
import com.soltato.jcaos.crypto.params.ParamsWithRandom;

import org.bouncycastle.crypto.CipherParameters;

abstract class BCSigner implements Signer {
    private final org.bouncycastle.crypto.Signer signer;

    BCSigner(org.bouncycastle.crypto.Signer signer) {
        this.signer = signer;
    }

    /** BouncyCastle's form of params; IllegalArgumentException when it is no key of this algorithm. */
    abstract CipherParameters bcKey(boolean forSigning, KeyParams params);

    @Override
    public void init(boolean forSigning, KeyParams params) {
        if (params instanceof ParamsWithRandom) params = ((ParamsWithRandom) params).getParameters();
        signer.init(forSigning, bcKey(forSigning, params));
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
