// Stand-in for com.soltato.jcaos.crypto.digests.HAS160Digest (Soltato jCAOS crypto layer, not on any public registry):
// the Korean HAS-160 digest (TTAS.KO-12.0011/R2), used only with KCDSA. No served library implements it, so it can be
// made and reset but reports that hashing is unavailable.
package com.soltato.jcaos.crypto.digests;

import com.soltato.jcaos.crypto.Digest;

public class HAS160Digest implements Digest {
    public HAS160Digest() {
    }

    @Override
    public String getAlgorithmName() {
        return "HAS160";
    }

    @Override
    public int getDigestSize() {
        return 20;
    }

    @Override
    public void update(byte in) {
        throw new UnsupportedOperationException("HAS160 is not available");
    }

    @Override
    public void update(byte[] in, int off, int len) {
        throw new UnsupportedOperationException("HAS160 is not available");
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        throw new UnsupportedOperationException("HAS160 is not available");
    }

    @Override
    public void reset() {
        // no state
    }
}
