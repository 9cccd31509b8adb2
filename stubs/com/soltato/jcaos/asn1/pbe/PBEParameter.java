// Stand-in for com.soltato.jcaos.asn1.pbe.PBEParameter (Soltato jCAOS ASN.1 layer, not on any public registry), PKCS #5
// (RFC 8018) PBES1: PBEParameter ::= SEQUENCE { salt OCTET STRING (SIZE(8)), iterationCount INTEGER }.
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

public class PBEParameter extends ASN1Encodable {
    private final ASN1OctetString salt;
    private final DERInteger iterationCount;

    public PBEParameter(byte[] salt, int iterationCount) {
        this.salt = new DEROctetString(salt);
        this.iterationCount = new DERInteger(iterationCount);
    }

    public PBEParameter(ASN1Sequence seq) {
        if (seq.size() != 2) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        salt = ASN1OctetString.getInstance(seq.getObjectAt(0));
        iterationCount = DERInteger.getInstance(seq.getObjectAt(1));
    }

    public static PBEParameter getInstance(Object obj) {
        if (obj == null || obj instanceof PBEParameter) return (PBEParameter) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new PBEParameter((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public ASN1OctetString getSalt() { return salt; }

    public DERInteger getIterationCount() { return iterationCount; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(salt);
        v.add(iterationCount);
        return new DERSequence(v);
    }
}
