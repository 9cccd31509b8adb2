// Stand-in for com.soltato.jcaos.asn1.cmp.InfoTypeAndValue (Soltato jCAOS ASN.1 layer, not on any public registry):
// InfoTypeAndValue ::= SEQUENCE { infoType OBJECT IDENTIFIER, infoValue ANY DEFINED BY infoType OPTIONAL } (RFC 4210).
package com.soltato.jcaos.asn1.cmp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;

public class InfoTypeAndValue extends ASN1Encodable {
    private final DERObjectIdentifier infoType;
    private final DEREncodable infoValue;

    public InfoTypeAndValue(DERObjectIdentifier infoType) {
        this(infoType, null);
    }

    public InfoTypeAndValue(DERObjectIdentifier infoType, DEREncodable infoValue) {
        this.infoType = infoType;
        this.infoValue = infoValue;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(infoType);
        if (infoValue != null) v.add(infoValue);
        return new DERSequence(v);
    }
}
