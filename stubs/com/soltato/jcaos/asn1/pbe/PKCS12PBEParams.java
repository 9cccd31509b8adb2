// Stand-in for com.soltato.jcaos.asn1.pbe.PKCS12PBEParams (Soltato jCAOS ASN.1 layer, not on any public registry), PKCS #12
// (RFC 7292 appendix C): pkcs-12PbeParams ::= SEQUENCE { salt OCTET STRING, iterations INTEGER }.
package com.soltato.jcaos.asn1.pbe;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;

public class PKCS12PBEParams extends ASN1Encodable {
    private final ASN1OctetString salt;
    private final DERInteger iterations;

    public PKCS12PBEParams(byte[] salt, int iterations) {
        this.salt = new DEROctetString(salt);
        this.iterations = new DERInteger(iterations);
    }

    public PKCS12PBEParams(ASN1Sequence seq) {
        if (seq.size() != 2) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        salt = ASN1OctetString.getInstance(seq.getObjectAt(0));
        iterations = DERInteger.getInstance(seq.getObjectAt(1));
    }

    public static PKCS12PBEParams getInstance(Object obj) {
        if (obj == null || obj instanceof PKCS12PBEParams) return (PKCS12PBEParams) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new PKCS12PBEParams((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public ASN1OctetString getSalt() { return salt; }

    public DERInteger getIterations() { return iterations; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(salt);
        v.add(iterations);
        return new DERSequence(v);
    }
}
