// Stand-in for com.selvetra.ks.KSClient (Selvetra KS library's secure-channel client for its CRL verification
// server, not on any public registry). The vendor's key-exchange protocol is not known or rebuilt: every step
// refuses with a KSException, so crlVerify reports a failed key exchange.
package com.selvetra.ks;

public class KSClient {
    public KSClient() {
    }

    public byte[] keyInit() throws KSException {
        throw new KSException("KS secure channel key exchange is not available");
    }

    public int keyFinal(byte[] serverMessage) throws KSException {
        throw new KSException("KS secure channel key exchange is not available");
    }

    public byte[] encrypt(byte[] message) throws KSException {
        throw new KSException("KS secure channel is not established");
    }
}
