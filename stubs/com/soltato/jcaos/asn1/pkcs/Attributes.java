// Stand-in for com.soltato.jcaos.asn1.pkcs.Attributes (Soltato jCAOS ASN.1 layer, not on any public registry), PKCS #10
// (RFC 2986): Attributes ::= SET OF Attribute (written [0] IMPLICIT by CertificationRequestInfo).
package com.soltato.jcaos.asn1.pkcs;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSet;
import com.soltato.jcaos.asn1.cms.Attribute;

public class Attributes extends ASN1Encodable {
    private final ASN1EncodableVector attributes;

    public Attributes(ASN1EncodableVector attributes) {
        this.attributes = attributes;
    }

    public Attributes(ASN1Set set) {
        attributes = new ASN1EncodableVector();
        for (int i = 0; i < set.size(); i++) attributes.add(Attribute.getInstance(set.getObjectAt(i)));
    }

    public static Attributes getInstance(Object obj) {
        if (obj == null || obj instanceof Attributes) return (Attributes) obj;
        if (obj instanceof ASN1TaggedObject) return new Attributes(ASN1Set.getInstance((ASN1TaggedObject) obj, false));
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Set) return new Attributes((ASN1Set) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public int size() { return attributes.size(); }

    public Attribute get(int index) { return Attribute.getInstance(attributes.get(index)); }

    /** The first attribute of that type, or null. */
    public Attribute getAttribute(DERObjectIdentifier type) {
        for (int i = 0; i < attributes.size(); i++) {
            Attribute a = Attribute.getInstance(attributes.get(i));
            if (a.getAttrType().equals(type)) return a;
        }
        return null;
    }

    @Override
    public DERObject toASN1Object() {
        return new DERSet(attributes);
    }
}
