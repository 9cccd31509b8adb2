// Stand-in for com.soltato.jcaos.asn1.pkcs8.PrivateKeyAttributes (Soltato jCAOS ASN.1 layer, not on any public
// registry): the attributes SET OF Attribute of a PKCS #8 PrivateKeyInfo; RANDOM_NUM is the Korean NPKI randomNum
// attribute (1.2.410.200004.10.1.1.3, a BIT STRING kept beside the private key for VID checks).
package com.soltato.jcaos.asn1.pkcs8;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSet;
import com.soltato.jcaos.asn1.attribute.Attribute;

public class PrivateKeyAttributes extends ASN1Encodable {
    public static final DERObjectIdentifier RANDOM_NUM = new DERObjectIdentifier("1.2.410.200004.10.1.1.3");

    private final ASN1EncodableVector attributes;

    public PrivateKeyAttributes(ASN1EncodableVector attributes) {
        this.attributes = attributes;
    }

    public PrivateKeyAttributes(ASN1Set set) {
        this.attributes = new ASN1EncodableVector();
        for (int i = 0; i < set.size(); i++) attributes.add(set.getObjectAt(i));
    }

    /** The first attribute of that type, or null. */
    public Attribute getAttribute(DERObjectIdentifier type) {
        for (int i = 0; i < attributes.size(); i++) {
            Attribute a = Attribute.getInstance(attributes.get(i));
            if (a.getAttrType().equals(type)) return a;
        }
        return null;
    }

    public int size() { return attributes.size(); }

    @Override
    public DERObject toASN1Object() {
        return new DERSet(attributes);
    }
}
