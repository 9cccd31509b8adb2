// Stand-in for com.soltato.jcaos.asn1.keys.ECPublicKeyPoint (Soltato jCAOS ASN.1 layer, not on any public registry): an
// EC public key point as SEC 1 (2.3.3) writes it in a SubjectPublicKeyInfo bit string; only the uncompressed form
// (04 || X || Y) can be read without the curve, so a compressed point is refused.
package com.soltato.jcaos.asn1.keys;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;

import java.math.BigInteger;
import java.util.Arrays;

public class ECPublicKeyPoint extends ASN1Encodable {
    private final byte[] encoded;
    private final BigInteger x;
    private final BigInteger y;

    public ECPublicKeyPoint(byte[] encoded) {
        if (encoded == null || encoded.length < 3 || encoded[0] != 0x04 || (encoded.length - 1) % 2 != 0) {
            throw new IllegalArgumentException("not an uncompressed EC point");
        }
        int n = (encoded.length - 1) / 2;
        this.encoded = encoded.clone();
        this.x = new BigInteger(1, Arrays.copyOfRange(encoded, 1, 1 + n));
        this.y = new BigInteger(1, Arrays.copyOfRange(encoded, 1 + n, 1 + 2 * n));
    }

    public static ECPublicKeyPoint getInstance(byte[] encoded) {
        return new ECPublicKeyPoint(encoded);
    }

    public BigInteger getX() { return x; }

    public BigInteger getY() { return y; }

    @Override
    public DERObject toASN1Object() {
        return new DEROctetString(encoded);
    }
}
