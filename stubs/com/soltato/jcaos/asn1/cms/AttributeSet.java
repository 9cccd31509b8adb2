// Stand-in for com.soltato.jcaos.asn1.cms.AttributeSet (Soltato jCAOS ASN.1 layer, not on any public registry):
// SET OF Attribute, the signed (authenticated) attributes of a SignerInfo (RFC 5652 SignedAttributes).
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSet;

import java.util.ArrayList;
import java.util.List;

public class AttributeSet extends ASN1Encodable {
    final List<Attribute> attributes = new ArrayList<>();

    public AttributeSet() {
    }

    public AttributeSet(ASN1Set set) {
        for (int i = 0; i < set.size(); i++) attributes.add(Attribute.getInstance(set.getObjectAt(i)));
    }

    public static AttributeSet getInstance(Object obj) {
        if (obj == null || obj instanceof AttributeSet) return (AttributeSet) obj;
        return new AttributeSet(ASN1Set.getInstance(obj));
    }

    public void add(Attribute attribute) {
        attributes.add(attribute);
    }

    public Attribute get(int index) {
        return attributes.get(index);
    }

    public int size() {
        return attributes.size();
    }

    /** The first attribute of the given type, or null. */
    public Attribute getAttribute(DERObjectIdentifier type) {
        for (Attribute a : attributes) if (a.getAttrType().equals(type)) return a;
        return null;
    }

    public Attribute getAttribute(String type) {
        return getAttribute(new DERObjectIdentifier(type));
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        for (Attribute a : attributes) v.add(a);
        return new DERSet(v);
    }
}
