// Stand-in for com.soltato.jcaos.asn1.cms.AttributeStructure (Soltato jCAOS ASN.1 layer, not on any public registry).
// Attribute ::= SEQUENCE { attrType OBJECT IDENTIFIER, attrValues SET OF AttributeValue }.
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERSet;

public class AttributeStructure extends ASN1Encodable {
    private final DERObjectIdentifier type;
    private final ASN1EncodableVector values;

    public AttributeStructure(DERObjectIdentifier type, ASN1EncodableVector values) {
        this.type = type;
        this.values = values;
    }

    public AttributeStructure(String type, ASN1EncodableVector values) {
        this(new DERObjectIdentifier(type), values);
    }

    public AttributeStructure(ASN1Sequence seq) {
        if (seq.size() != 2) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        this.type = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
        ASN1Set set = ASN1Set.getInstance(seq.getObjectAt(1));
        this.values = new ASN1EncodableVector();
        for (int i = 0; i < set.size(); i++) values.add(set.getObjectAt(i));
    }

    public static AttributeStructure getInstance(Object obj) {
        if (obj == null || obj instanceof AttributeStructure) return (AttributeStructure) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new AttributeStructure((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public DERObjectIdentifier getType() {
        return type;
    }

    public ASN1EncodableVector getValues() {
        return values;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(type);
        v.add(new DERSet(values));
        return new DERSequence(v);
    }
}
