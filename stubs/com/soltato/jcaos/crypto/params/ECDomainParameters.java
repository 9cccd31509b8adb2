// Stand-in for com.soltato.jcaos.crypto.params.ECDomainParameters (Soltato jCAOS crypto layer, not on any public
// registry): EC domain parameters (curve, generator G, order n, cofactor h) built from the JCA curve values; curve and
// G are handed out as jCAOS ECCurve/ECPoint over BouncyCastle's arithmetic.
package com.soltato.jcaos.crypto.params;

import com.soltato.jcaos.crypto.math.ec.ECCurve;
import com.soltato.jcaos.crypto.math.ec.ECPoint;

import java.math.BigInteger;
import java.security.spec.EllipticCurve;

import org.bouncycastle.jcajce.provider.asymmetric.util.EC5Util;

public class ECDomainParameters implements KeyParams {
    private final org.bouncycastle.crypto.params.ECDomainParameters domain;

    public ECDomainParameters(EllipticCurve curve, java.security.spec.ECPoint g, BigInteger n) {
        this(curve, g, n, BigInteger.ONE);
    }

    public ECDomainParameters(EllipticCurve curve, java.security.spec.ECPoint g, BigInteger n, BigInteger h) {
        org.bouncycastle.math.ec.ECCurve c = EC5Util.convertCurve(curve);
        this.domain = new org.bouncycastle.crypto.params.ECDomainParameters(c, EC5Util.convertPoint(c, g), n, h);
    }

    public ECCurve getCurve() {
        return new ECCurve(domain.getCurve());
    }

    public ECPoint getG() {
        return new ECPoint(domain.getG());
    }

    public BigInteger getN() {
        return domain.getN();
    }

    public BigInteger getH() {
        return domain.getH();
    }

    public org.bouncycastle.crypto.params.ECDomainParameters toBC() {
        return domain;
    }
}
