// Stand-in for com.soltato.jcaos.crypto.signers.KCDSASigner (Soltato jCAOS crypto layer, not on any public registry):
// the KCDSA signer (TTAK.KO-12.0001) over the named hash. No served library implements KCDSA (BouncyCastle has none,
// the tree holds only its key containers), so, like the KCDSA key-pair generator and DSToolkit stand-ins, it takes
// its key but reports that signing and verifying are unavailable.
package com.soltato.jcaos.crypto.signers;

import com.soltato.jcaos.crypto.DSASigner;
import com.soltato.jcaos.crypto.params.KeyParams;

import java.math.BigInteger;

public class KCDSASigner implements DSASigner {
    private final String hashAlgorithm;

    public KCDSASigner(String hashAlgorithm) {
        this.hashAlgorithm = hashAlgorithm;
    }

    @Override
    public void init(boolean forSigning, KeyParams params) {
        // nothing to set up: no KCDSA implementation is available
    }

    @Override
    public Object[] generateSignature(byte[] message) {
        throw new UnsupportedOperationException(hashAlgorithm + "withKCDSA signing is not available");
    }

    @Override
    public boolean verifySignature(byte[] message, byte[] r, BigInteger s) {
        throw new UnsupportedOperationException(hashAlgorithm + "withKCDSA verification is not available");
    }
}
