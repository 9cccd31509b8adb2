// Stand-in for com.soltato.jcaos.asn1.crmf.Controls (Soltato jCAOS ASN.1 layer, not on any public registry):
// Controls ::= SEQUENCE SIZE(1..MAX) OF AttributeTypeAndValue (RFC 4211).
package com.soltato.jcaos.asn1.crmf;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;

public class Controls extends ASN1Encodable {
    private final ASN1EncodableVector controls;

    public Controls(ASN1EncodableVector controls) {
        this.controls = controls;
    }

    @Override
    public DERObject toASN1Object() {
        return new DERSequence(controls);
    }
}
