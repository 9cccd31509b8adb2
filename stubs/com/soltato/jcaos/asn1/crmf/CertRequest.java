// Stand-in for com.soltato.jcaos.asn1.crmf.CertRequest (Soltato jCAOS ASN.1 layer, not on any public registry):
// CertRequest ::= SEQUENCE { certReqId INTEGER, certTemplate CertTemplate, controls Controls OPTIONAL } (RFC 4211).
package com.soltato.jcaos.asn1.crmf;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;

public class CertRequest extends ASN1Encodable {
    private final DERInteger certReqId;
    private final CertTemplate certTemplate;
    private final Controls controls;

    public CertRequest(int certReqId, CertTemplate certTemplate, Controls controls) {
        this.certReqId = new DERInteger(certReqId);
        this.certTemplate = certTemplate;
        this.controls = controls;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(certReqId);
        v.add(certTemplate);
        if (controls != null) v.add(controls);
        return new DERSequence(v);
    }
}
