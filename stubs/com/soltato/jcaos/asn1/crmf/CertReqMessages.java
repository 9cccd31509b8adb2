// Stand-in for com.soltato.jcaos.asn1.crmf.CertReqMessages (Soltato jCAOS ASN.1 layer, not on any public registry):
// CertReqMessages ::= SEQUENCE SIZE (1..MAX) OF CertReqMsg (RFC 4211).
package com.soltato.jcaos.asn1.crmf;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;

public class CertReqMessages extends ASN1Encodable {
    private final ASN1EncodableVector msgs;

    public CertReqMessages(ASN1EncodableVector msgs) {
        this.msgs = msgs;
    }

    @Override
    public DERObject toASN1Object() {
        return new DERSequence(msgs);
    }
}
