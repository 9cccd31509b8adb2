// Stand-in for com.soltato.jcaos.asn1.keys.RSAPublicKeyStructure (Soltato jCAOS ASN.1 layer, not on any public
// registry), PKCS #1 (RFC 8017): RSAPublicKey ::= SEQUENCE { modulus INTEGER, publicExponent INTEGER }.
package com.soltato.jcaos.asn1.keys;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;

import java.math.BigInteger;

public class RSAPublicKeyStructure extends ASN1Encodable {
    private final DERInteger modulus;
    private final DERInteger publicExponent;

    public RSAPublicKeyStructure(BigInteger modulus, BigInteger publicExponent) {
        this.modulus = new DERInteger(modulus);
        this.publicExponent = new DERInteger(publicExponent);
    }

    public RSAPublicKeyStructure(ASN1Sequence seq) {
        if (seq.size() != 2) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        modulus = DERInteger.getInstance(seq.getObjectAt(0));
        publicExponent = DERInteger.getInstance(seq.getObjectAt(1));
    }

    public static RSAPublicKeyStructure getInstance(Object obj) {
        if (obj == null || obj instanceof RSAPublicKeyStructure) return (RSAPublicKeyStructure) obj;
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new RSAPublicKeyStructure((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public DERInteger getModulus() { return modulus; }

    public DERInteger getPublicExponent() { return publicExponent; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(modulus);
        v.add(publicExponent);
        return new DERSequence(v);
    }
}
