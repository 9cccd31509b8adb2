// Stand-in for com.soltato.jcaos.crypto.spec.ECNamedCurveParameterSpec (Soltato jCAOS crypto layer, not on any public
// registry): a JCA ECParameterSpec that also carries the curve's name (e.g. "secp256r1"), as ECNamedCurveTable hands
// it out; the EC key classes encode the curve OID from that name.
package com.soltato.jcaos.crypto.spec;

import java.math.BigInteger;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

public class ECNamedCurveParameterSpec extends ECParameterSpec {
    private final String name;

    public ECNamedCurveParameterSpec(String name, EllipticCurve curve, ECPoint g, BigInteger n, int h) {
        super(curve, g, n, h);
        this.name = name;
    }

    public ECNamedCurveParameterSpec(String name, ECParameterSpec spec) {
        this(name, spec.getCurve(), spec.getGenerator(), spec.getOrder(), spec.getCofactor());
    }

    public String getName() {
        return name;
    }
}
