// Stand-in for com.soltato.jcaos.asn1.ocsp.ASN1RevokedInfo (Soltato jCAOS ASN.1 layer, not on any public registry).
// RevokedInfo ::= SEQUENCE { revocationTime GeneralizedTime, revocationReason [0] EXPLICIT CRLReason OPTIONAL } (RFC 6960).
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DEREnumerated;
import com.soltato.jcaos.asn1.DERGeneralizedTime;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.CRLReason;

public class ASN1RevokedInfo extends ASN1Encodable {
    private final DERGeneralizedTime revocationTime;
    private final CRLReason revocationReason;

    public ASN1RevokedInfo(DERGeneralizedTime revocationTime, CRLReason revocationReason) {
        this.revocationTime = revocationTime;
        this.revocationReason = revocationReason;
    }

    /** From a Date (SingleResponseGenerator). */
    public ASN1RevokedInfo(java.util.Date revocationTime, CRLReason revocationReason) {
        this(new DERGeneralizedTime(revocationTime), revocationReason);
    }

    public ASN1RevokedInfo(ASN1Sequence seq) {
        this.revocationTime = DERGeneralizedTime.getInstance(seq.getObjectAt(0));
        if (seq.size() > 1) {
            this.revocationReason = new CRLReason(DEREnumerated.getInstance((ASN1TaggedObject) seq.getObjectAt(1), true));
        } else {
            this.revocationReason = null;
        }
    }

    public static ASN1RevokedInfo getInstance(Object obj) {
        if (obj == null || obj instanceof ASN1RevokedInfo) return (ASN1RevokedInfo) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new ASN1RevokedInfo((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public static ASN1RevokedInfo getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public DERGeneralizedTime getRevocationTime() {
        return revocationTime;
    }

    public CRLReason getRevocationReason() {
        return revocationReason;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(revocationTime);
        if (revocationReason != null) v.add(new DERTaggedObject(true, 0, revocationReason));
        return new DERSequence(v);
    }
}
