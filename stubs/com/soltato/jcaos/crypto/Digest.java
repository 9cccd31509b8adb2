// Stand-in for com.soltato.jcaos.crypto.Digest (Soltato jCAOS crypto layer, not on any public registry; the shape of
// BouncyCastle's Digest): a message digest.
package com.soltato.jcaos.crypto;

public interface Digest {
    String getAlgorithmName();

    int getDigestSize();

    void update(byte in);

    void update(byte[] in, int off, int len);

    int doFinal(byte[] out, int outOff);

    void reset();
}
