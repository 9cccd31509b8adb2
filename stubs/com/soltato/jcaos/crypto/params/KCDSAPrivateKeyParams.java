// Stand-in for com.soltato.jcaos.crypto.params.KCDSAPrivateKeyParams (Soltato jCAOS crypto layer, not on any public
// registry): a KCDSA private value x with its domain parameters.
package com.soltato.jcaos.crypto.params;

import java.math.BigInteger;

public class KCDSAPrivateKeyParams implements KeyParams {
    private final BigInteger x;
    private final KCDSAParameters parameters;

    public KCDSAPrivateKeyParams(BigInteger x, KCDSAParameters parameters) {
        this.x = x;
        this.parameters = parameters;
    }

    public BigInteger getX() { return x; }

    public KCDSAParameters getParameters() { return parameters; }
}
