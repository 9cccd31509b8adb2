// Stand-in for com.soltato.jcaos.asn1.cmp.CertResponse (Soltato jCAOS ASN.1 layer, not on any public registry):
// CertResponse ::= SEQUENCE { certReqId INTEGER, status PKIStatusInfo, certifiedKeyPair CertifiedKeyPair OPTIONAL,
// rspInfo OCTET STRING OPTIONAL } (RFC 4210). A null status is sent as accepted (PKIStatus 0).
package com.soltato.jcaos.asn1.cmp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;

public class CertResponse extends ASN1Encodable {
    private final DERInteger certReqId;
    private final StatusInfo status;
    private CertifiedKeyPair certifiedKeyPair;
    private DEROctetString rspInfo;

    public CertResponse(int certReqId, StatusInfo status, CertifiedKeyPair certifiedKeyPair, byte[] rspInfo) {
        this.certReqId = new DERInteger(certReqId);
        this.status = status != null ? status : new StatusInfo(new StatusCode(0), null, null);
        this.certifiedKeyPair = certifiedKeyPair;
        this.rspInfo = rspInfo == null ? null : new DEROctetString(rspInfo);
    }

    public CertResponse(ASN1Sequence seq) {
        certReqId = DERInteger.getInstance(seq.getObjectAt(0));
        status = StatusInfo.getInstance(seq.getObjectAt(1));
        for (int i = 2; i < seq.size(); i++) {
            DEREncodable o = seq.getObjectAt(i);
            if (o instanceof ASN1Sequence) certifiedKeyPair = CertifiedKeyPair.getInstance(o);
            else if (o instanceof DEROctetString) rspInfo = (DEROctetString) o;
        }
    }

    public static CertResponse getInstance(Object obj) {
        if (obj == null || obj instanceof CertResponse) return (CertResponse) obj;
        return new CertResponse(ASN1Sequence.getInstance(obj));
    }

    public StatusInfo getStatus() {
        return status;
    }

    public CertifiedKeyPair getCertifiedKeyPair() {
        return certifiedKeyPair;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(certReqId);
        v.add(status);
        if (certifiedKeyPair != null) v.add(certifiedKeyPair);
        if (rspInfo != null) v.add(rspInfo);
        return new DERSequence(v);
    }
}
