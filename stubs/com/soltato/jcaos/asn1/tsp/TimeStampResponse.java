// Stand-in for com.soltato.jcaos.asn1.tsp.TimeStampResponse (Soltato jCAOS ASN.1 layer, not on any public registry).
// TimeStampResp ::= SEQUENCE { status PKIStatusInfo, timeStampToken TimeStampToken (a ContentInfo) OPTIONAL } (RFC 3161).
package com.soltato.jcaos.asn1.tsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.cmp.StatusInfo;
import com.soltato.jcaos.asn1.cms.ContentInfo2;

public class TimeStampResponse extends ASN1Encodable {
    private final StatusInfo status;
    private final ContentInfo2 timeStampToken;

    public TimeStampResponse(StatusInfo status, ContentInfo2 timeStampToken) {
        this.status = status;
        this.timeStampToken = timeStampToken;
    }

    public TimeStampResponse(ASN1Sequence seq) {
        if (seq.size() < 1 || seq.size() > 2) throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        this.status = StatusInfo.getInstance(seq.getObjectAt(0));
        this.timeStampToken = seq.size() > 1 ? ContentInfo2.getInstance(seq.getObjectAt(1)) : null;
    }

    public static TimeStampResponse getInstance(Object obj) {
        if (obj == null || obj instanceof TimeStampResponse) return (TimeStampResponse) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new TimeStampResponse((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public StatusInfo getStatus() {
        return status;
    }

    /** The token (a ContentInfo holding SignedData), or null when the TSA granted none. */
    public ContentInfo2 getTimeStampToken() {
        return timeStampToken;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(status);
        if (timeStampToken != null) v.add(timeStampToken);
        return new DERSequence(v);
    }
}
