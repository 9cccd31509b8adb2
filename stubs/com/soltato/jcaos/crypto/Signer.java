// Stand-in for com.soltato.jcaos.crypto.Signer (Soltato jCAOS crypto layer, not on any public registry; modelled on
// BouncyCastle's Signer): a streaming signer: init with key params (ParamsWithRandom to give a SecureRandom), feed the
// message, then sign or verify.
package com.soltato.jcaos.crypto;

import com.soltato.jcaos.crypto.params.KeyParams;

public interface Signer {
    void init(boolean forSigning, KeyParams params);

    void update(byte b);

    void update(byte[] in, int off, int len);

    byte[] generateSignature() throws Exception;

    boolean verifySignature(byte[] signature);
}
