// Stand-in for com.soltato.jcaos.asn1.keys.RSAPrivateKeyStructure (Soltato jCAOS ASN.1 layer, not on any public
// registry), PKCS #1 (RFC 8017): RSAPrivateKey ::= SEQUENCE { version, modulus, publicExponent, privateExponent,
// prime1, prime2, exponent1, exponent2, coefficient, otherPrimeInfos OPTIONAL }, all INTEGER.
package com.soltato.jcaos.asn1.keys;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;

public class RSAPrivateKeyStructure extends ASN1Encodable {
    private final ASN1Sequence seq;

    public RSAPrivateKeyStructure(ASN1Sequence seq) {
        if (seq.size() < 9) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        this.seq = seq;
    }

    public static RSAPrivateKeyStructure getInstance(Object obj) {
        if (obj == null || obj instanceof RSAPrivateKeyStructure) return (RSAPrivateKeyStructure) obj;
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new RSAPrivateKeyStructure((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    private DERInteger at(int i) { return DERInteger.getInstance(seq.getObjectAt(i)); }

    public DERInteger getVersion() { return at(0); }
    public DERInteger getModulus() { return at(1); }
    public DERInteger getPublicExponent() { return at(2); }
    public DERInteger getPrivateExponent() { return at(3); }
    public DERInteger getPrime1() { return at(4); }
    public DERInteger getPrime2() { return at(5); }
    public DERInteger getExponent1() { return at(6); }
    public DERInteger getExponent2() { return at(7); }
    public DERInteger getCoefficient() { return at(8); }

    @Override
    public DERObject toASN1Object() {
        return seq;
    }
}
