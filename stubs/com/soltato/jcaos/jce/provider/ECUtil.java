// Stand-in for com.soltato.jcaos.jce.provider.ECUtil (Soltato jCAOS JCA provider, not on any public registry): EC
// conversions the EC key classes use: jCAOS ECCurve <-> JCA EllipticCurve (BouncyCastle's EC5Util), and a JCA point
// as an uncompressed X9.62 octet string with coordinates of a fixed length.
package com.soltato.jcaos.jce.provider;

import com.soltato.jcaos.crypto.math.ec.ECCurve;
import com.soltato.jcaos.crypto.util.BigIntegerEncoder;

import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

final class ECUtil {
    private ECUtil() {
    }

    static EllipticCurve convertCurve(ECCurve curve) {
        return curve.toEllipticCurve();
    }

    static ECCurve convertCurve(EllipticCurve curve) {
        return new ECCurve(curve);
    }

    /** 0x04 || X || Y, each coordinate octetLen bytes; IllegalArgumentException when a coordinate does not fit. */
    static byte[] getEncoded(ECPoint point, int octetLen) {
        byte[] x = BigIntegerEncoder.toUnsignedBytes(point.getAffineX(), octetLen);
        byte[] y = BigIntegerEncoder.toUnsignedBytes(point.getAffineY(), octetLen);
        byte[] out = new byte[1 + 2 * octetLen];
        out[0] = 0x04;
        System.arraycopy(x, 0, out, 1, octetLen);
        System.arraycopy(y, 0, out, 1 + octetLen, octetLen);
        return out;
    }
}
