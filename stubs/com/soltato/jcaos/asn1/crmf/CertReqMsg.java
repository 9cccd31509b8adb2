// Stand-in for com.soltato.jcaos.asn1.crmf.CertReqMsg (Soltato jCAOS ASN.1 layer, not on any public registry):
// CertReqMsg ::= SEQUENCE { certReq CertRequest, popo ProofOfPossession OPTIONAL,
// regInfo SEQUENCE SIZE(1..MAX) OF AttributeTypeAndValue OPTIONAL } (RFC 4211). The popo comes as jCAOS's
// cmp.ProofOfPossession wrapper and is taken over through its DER encoding.
package com.soltato.jcaos.asn1.crmf;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;

import java.io.IOException;

public class CertReqMsg extends ASN1Encodable {
    private final CertRequest certReq;
    private final DERObject popo;
    private final ASN1EncodableVector regInfo;

    public CertReqMsg(CertRequest certReq, com.soltato.jcaos.cmp.ProofOfPossession popo, ASN1EncodableVector regInfo) {
        this.certReq = certReq;
        try {
            this.popo = popo == null ? null : new ASN1InputStream(popo.getEncoded()).readObject();
        } catch (IOException e) {
            throw new IllegalArgumentException("bad ProofOfPossession: " + e.getMessage(), e);
        }
        this.regInfo = regInfo;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(certReq);
        if (popo != null) v.add(popo);
        if (regInfo != null && regInfo.size() > 0) v.add(new DERSequence(regInfo));
        return new DERSequence(v);
    }
}
