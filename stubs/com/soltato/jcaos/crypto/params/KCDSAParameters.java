// Stand-in for the KCDSA domain parameters of the Soltato jCAOS crypto layer (com.soltato.jcaos.crypto.params; not on
// any public registry): p, q and g, as the KCDSA key parameter objects hand them out.
package com.soltato.jcaos.crypto.params;

import java.math.BigInteger;

public class KCDSAParameters {
    private final BigInteger p;
    private final BigInteger q;
    private final BigInteger g;

    public KCDSAParameters(BigInteger p, BigInteger q, BigInteger g) {
        this.p = p;
        this.q = q;
        this.g = g;
    }

    public BigInteger getP() { return p; }
    public BigInteger getQ() { return q; }
    public BigInteger getG() { return g; }
}
