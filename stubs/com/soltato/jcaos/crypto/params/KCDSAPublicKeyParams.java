// Stand-in for com.soltato.jcaos.crypto.params.KCDSAPublicKeyParams (Soltato jCAOS crypto layer, not on any public
// registry): a KCDSA public value y with its domain parameters.
package com.soltato.jcaos.crypto.params;

import java.math.BigInteger;

public class KCDSAPublicKeyParams implements KeyParams {
    private final BigInteger y;
    private final KCDSAParameters parameters;

    public KCDSAPublicKeyParams(BigInteger y, KCDSAParameters parameters) {
        this.y = y;
        this.parameters = parameters;
    }

    public BigInteger getY() { return y; }

    public KCDSAParameters getParameters() { return parameters; }
}
