// Stand-in for com.soltato.jcaos.asn1.keys.ECPrivateKeyStructure (Soltato jCAOS ASN.1 layer, not on any public
// registry), SEC 1 / RFC 5915: ECPrivateKey ::= SEQUENCE { version INTEGER (1), privateKey OCTET STRING,
// parameters [0] OPTIONAL, publicKey [1] BIT STRING OPTIONAL }; only the private key octets are read.
package com.soltato.jcaos.asn1.keys;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;

public class ECPrivateKeyStructure extends ASN1Encodable {
    private final ASN1Sequence seq;

    public ECPrivateKeyStructure(ASN1Sequence seq) {
        if (seq.size() < 2) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        this.seq = seq;
    }

    public static ECPrivateKeyStructure getInstance(Object obj) {
        if (obj == null || obj instanceof ECPrivateKeyStructure) return (ECPrivateKeyStructure) obj;
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new ECPrivateKeyStructure((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public ASN1OctetString getPrivateKey() {
        return ASN1OctetString.getInstance(seq.getObjectAt(1));
    }

    @Override
    public DERObject toASN1Object() {
        return seq;
    }
}
