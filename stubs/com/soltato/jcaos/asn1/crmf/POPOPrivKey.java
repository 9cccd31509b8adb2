// Stand-in for com.soltato.jcaos.asn1.crmf.POPOPrivKey (Soltato jCAOS ASN.1 layer, not on any public registry):
// POPOPrivKey ::= CHOICE { thisMessage [0] BIT STRING, subsequentMessage [1] SubsequentMessage, dhMAC [2] BIT STRING, ... }
// (RFC 4211, implicit tags); here the subsequentMessage form.
package com.soltato.jcaos.asn1.crmf;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERTaggedObject;

public class POPOPrivKey extends ASN1Encodable {
    private final SubsequentMessage subsequentMessage;

    public POPOPrivKey(SubsequentMessage subsequentMessage) {
        this.subsequentMessage = subsequentMessage;
    }

    @Override
    public DERObject toASN1Object() {
        return new DERTaggedObject(false, 1, subsequentMessage);
    }
}
