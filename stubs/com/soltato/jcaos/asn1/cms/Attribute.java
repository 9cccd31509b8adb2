// Stand-in for com.soltato.jcaos.asn1.cms.Attribute (Soltato jCAOS ASN.1 layer, not on any public registry), CMS /
// PKCS #9 attribute (RFC 5652): the same structure as asn1.attribute.Attribute, under the cms package name.
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;

public class Attribute extends com.soltato.jcaos.asn1.attribute.Attribute {
    public Attribute(DERObjectIdentifier attrType, ASN1EncodableVector attrValues) {
        super(attrType, attrValues);
    }

    public Attribute(ASN1Sequence seq) {
        super(seq);
    }

    public static Attribute getInstance(Object obj) {
        if (obj == null || obj instanceof Attribute) return (Attribute) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new Attribute((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    /** Same as getAttrValues() (the name SignedData uses). */
    public ASN1EncodableVector getValues() { return getAttrValues(); }
}
