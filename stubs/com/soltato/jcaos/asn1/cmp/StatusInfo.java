// Stand-in for com.soltato.jcaos.asn1.cmp.StatusInfo (Soltato jCAOS ASN.1 layer, not on any public registry).
// PKIStatusInfo ::= SEQUENCE { status PKIStatus, statusString PKIFreeText OPTIONAL, failInfo PKIFailureInfo OPTIONAL } (RFC 4210).
package com.soltato.jcaos.asn1.cmp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;

public class StatusInfo extends ASN1Encodable {
    private final StatusCode status;
    private FreeText statusString;
    private FailureInfo failInfo;

    public StatusInfo(StatusCode status, FreeText statusString, FailureInfo failInfo) {
        this.status = status;
        this.statusString = statusString;
        this.failInfo = failInfo;
    }

    public StatusInfo(ASN1Sequence seq) {
        this.status = new StatusCode(DERInteger.getInstance(seq.getObjectAt(0)));
        for (int i = 1; i < seq.size(); i++) {
            DEREncodable o = seq.getObjectAt(i);
            if (o instanceof ASN1Sequence) statusString = FreeText.getInstance(o);
            else if (o instanceof DERBitString) failInfo = new FailureInfo((DERBitString) o);
        }
    }

    public static StatusInfo getInstance(Object obj) {
        if (obj == null || obj instanceof StatusInfo) return (StatusInfo) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new StatusInfo((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public DERInteger getStatus() {
        return status;
    }

    public FreeText getStatusString() {
        return statusString;
    }

    public DERBitString getFailInfo() {
        return failInfo;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(status);
        if (statusString != null) v.add(statusString);
        if (failInfo != null) v.add(failInfo);
        return new DERSequence(v);
    }
}
