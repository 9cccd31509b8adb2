// Stand-in for com.soltato.jcaos.crypto.math.ec.ECCurve (Soltato jCAOS crypto layer, not on any public registry): an
// elliptic curve over which points are decoded; the arithmetic is BouncyCastle's ECCurve, points come out as JCA
// ECPoints.
package com.soltato.jcaos.crypto.math.ec;

import org.bouncycastle.jcajce.provider.asymmetric.util.EC5Util;

public class ECCurve {
    private final org.bouncycastle.math.ec.ECCurve curve;

    public ECCurve(org.bouncycastle.math.ec.ECCurve curve) {
        this.curve = curve;
    }

    public ECCurve(java.security.spec.EllipticCurve curve) {
        this(EC5Util.convertCurve(curve));
    }

    /** Decodes an X9.62 point (compressed or not) into a JCA ECPoint. */
    public java.security.spec.ECPoint decodePoint(byte[] encoded) {
        return EC5Util.convertPoint(curve.decodePoint(encoded));
    }

    public java.security.spec.EllipticCurve toEllipticCurve() {
        return EC5Util.convertCurve(curve, null);
    }

    public org.bouncycastle.math.ec.ECCurve toBC() {
        return curve;
    }
}
