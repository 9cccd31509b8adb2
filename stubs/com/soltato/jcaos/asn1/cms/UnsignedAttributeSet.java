// Stand-in for com.soltato.jcaos.asn1.cms.UnsignedAttributeSet (Soltato jCAOS ASN.1 layer, not on any public registry):
// the unsigned attributes of a SignerInfo as the signed-data generator builds them (SET OF Attribute).
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Set;

public class UnsignedAttributeSet extends UnsignedAttributes {
    public UnsignedAttributeSet() {
    }

    public UnsignedAttributeSet(ASN1Set set) {
        super(set);
    }

    static UnsignedAttributeSet of(AttributeSet attrs) {
        if (attrs == null || attrs instanceof UnsignedAttributeSet) return (UnsignedAttributeSet) attrs;
        UnsignedAttributeSet s = new UnsignedAttributeSet();
        s.attributes.addAll(attrs.attributes);
        return s;
    }
}
