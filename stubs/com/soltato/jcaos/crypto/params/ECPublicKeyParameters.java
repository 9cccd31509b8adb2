// Stand-in for com.soltato.jcaos.crypto.params.ECPublicKeyParameters (Soltato jCAOS crypto layer, not on any public
// registry): an EC public point W (JCA ECPoint) with its domain parameters.
package com.soltato.jcaos.crypto.params;

import java.security.spec.ECPoint;

public class ECPublicKeyParameters extends AsymmetricKeyParameter {
    private final ECPoint w;
    private final ECDomainParameters parameters;

    public ECPublicKeyParameters(ECPoint w, ECDomainParameters parameters) {
        super(false);
        this.w = w;
        this.parameters = parameters;
    }

    public ECPoint getW() {
        return w;
    }

    public ECDomainParameters getParameters() {
        return parameters;
    }
}
