// Stand-in for com.soltato.jcaos.asn1.cmp.RevReqContent (Soltato jCAOS ASN.1 layer, not on any public registry):
// RevReqContent ::= SEQUENCE OF RevDetails (RFC 4210, the rr body).
package com.soltato.jcaos.asn1.cmp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;

public class RevReqContent extends ASN1Encodable {
    private final ASN1EncodableVector items;

    public RevReqContent(ASN1EncodableVector items) {
        this.items = items;
    }

    @Override
    public DERObject toASN1Object() {
        return new DERSequence(items);
    }
}
