// Stand-in for com.soltato.jcaos.crypto.params.ECPrivateKeyParameters (Soltato jCAOS crypto layer, not on any public
// registry): an EC private scalar S with its domain parameters.
package com.soltato.jcaos.crypto.params;

import java.math.BigInteger;

public class ECPrivateKeyParameters extends AsymmetricKeyParameter {
    private final BigInteger s;
    private final ECDomainParameters parameters;

    public ECPrivateKeyParameters(BigInteger s, ECDomainParameters parameters) {
        super(true);
        this.s = s;
        this.parameters = parameters;
    }

    public BigInteger getS() {
        return s;
    }

    public ECDomainParameters getParameters() {
        return parameters;
    }
}
