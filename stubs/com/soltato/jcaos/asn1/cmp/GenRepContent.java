// Stand-in for com.soltato.jcaos.asn1.cmp.GenRepContent (Soltato jCAOS ASN.1 layer, not on any public registry):
// GenRepContent ::= SEQUENCE OF InfoTypeAndValue (RFC 4210, the genp body).
package com.soltato.jcaos.asn1.cmp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;

public class GenRepContent extends ASN1Encodable {
    private final ASN1EncodableVector items;

    public GenRepContent(ASN1EncodableVector items) {
        this.items = items;
    }

    @Override
    public DERObject toASN1Object() {
        return new DERSequence(items);
    }
}
