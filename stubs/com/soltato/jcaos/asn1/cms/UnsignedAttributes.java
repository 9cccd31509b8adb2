// Stand-in for com.soltato.jcaos.asn1.cms.UnsignedAttributes (Soltato jCAOS ASN.1 layer, not on any public registry):
// SET OF Attribute, the unsigned attributes of a SignerInfo (RFC 5652 UnsignedAttributes).
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Set;

public class UnsignedAttributes extends AttributeSet {
    public UnsignedAttributes() {
    }

    public UnsignedAttributes(ASN1Set set) {
        super(set);
    }
}
