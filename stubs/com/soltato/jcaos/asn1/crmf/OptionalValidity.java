// Stand-in for com.soltato.jcaos.asn1.crmf.OptionalValidity (Soltato jCAOS ASN.1 layer, not on any public registry):
// OptionalValidity ::= SEQUENCE { notBefore [0] Time OPTIONAL, notAfter [1] Time OPTIONAL } (RFC 4211; Time is a CHOICE, so explicit).
package com.soltato.jcaos.asn1.crmf;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.Time;

public class OptionalValidity extends ASN1Encodable {
    private final Time notBefore;
    private final Time notAfter;

    public OptionalValidity(Time notBefore, Time notAfter) {
        this.notBefore = notBefore;
        this.notAfter = notAfter;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        if (notBefore != null) v.add(new DERTaggedObject(true, 0, notBefore));
        if (notAfter != null) v.add(new DERTaggedObject(true, 1, notAfter));
        return new DERSequence(v);
    }
}
