// Stand-in for com.soltato.jcaos.crypto.math.ec.ECPoint (Soltato jCAOS crypto layer, not on any public registry; old
// BouncyCastle ECPoint shape): a curve point whose getX()/getY() give the affine coordinates as field elements
// (toBigInteger()); BouncyCastle's ECPoint does the work.
package com.soltato.jcaos.crypto.math.ec;

import org.bouncycastle.math.ec.ECFieldElement;

public class ECPoint {
    private final org.bouncycastle.math.ec.ECPoint point;

    public ECPoint(org.bouncycastle.math.ec.ECPoint point) {
        this.point = point.normalize();
    }

    public ECFieldElement getX() {
        return point.getAffineXCoord();
    }

    public ECFieldElement getY() {
        return point.getAffineYCoord();
    }

    public byte[] getEncoded(boolean compressed) {
        return point.getEncoded(compressed);
    }

    public org.bouncycastle.math.ec.ECPoint toBC() {
        return point;
    }
}
