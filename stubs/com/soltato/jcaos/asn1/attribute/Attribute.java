// Stand-in for com.soltato.jcaos.asn1.attribute.Attribute (Soltato jCAOS ASN.1 layer, not on any public registry):
// Attribute ::= SEQUENCE { attrType OBJECT IDENTIFIER, attrValues SET OF ANY } (PKCS #8 / X.501 attribute).
package com.soltato.jcaos.asn1.attribute;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERSet;

public class Attribute extends ASN1Encodable {
    private final DERObjectIdentifier attrType;
    private final ASN1EncodableVector attrValues;

    public Attribute(DERObjectIdentifier attrType, ASN1EncodableVector attrValues) {
        this.attrType = attrType;
        this.attrValues = attrValues;
    }

    public Attribute(ASN1Sequence seq) {
        if (seq.size() != 2) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        attrType = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
        ASN1Set set = ASN1Set.getInstance(seq.getObjectAt(1));
        attrValues = new ASN1EncodableVector();
        for (int i = 0; i < set.size(); i++) attrValues.add(set.getObjectAt(i));
    }

    public static Attribute getInstance(Object obj) {
        if (obj == null || obj instanceof Attribute) return (Attribute) obj;
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new Attribute((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public DERObjectIdentifier getAttrType() { return attrType; }

    public ASN1EncodableVector getAttrValues() { return attrValues; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(attrType);
        v.add(new DERSet(attrValues));
        return new DERSequence(v);
    }
}
