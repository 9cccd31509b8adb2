// Stand-in for com.soltato.jcaos.asn1.ocsp.ASN1SingleResponse (Soltato jCAOS ASN.1 layer, not on any public registry),
// RFC 6960: SingleResponse ::= SEQUENCE { certID CertID, certStatus CertStatus, thisUpdate GeneralizedTime,
// nextUpdate [0] EXPLICIT GeneralizedTime OPTIONAL, singleExtensions [1] EXPLICIT Extensions OPTIONAL }.
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERGeneralizedTime;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.Extensions;

import java.util.Date;

public class ASN1SingleResponse extends ASN1Encodable {
    private final ASN1CertID certID;
    private final ASN1CertStatus certStatus;
    private final DERGeneralizedTime thisUpdate;
    private DERGeneralizedTime nextUpdate;
    private Extensions singleExtensions;

    public ASN1SingleResponse(ASN1CertID certID, ASN1CertStatus certStatus, Date thisUpdate, Date nextUpdate,
            Extensions singleExtensions) {
        this.certID = certID;
        this.certStatus = certStatus;
        this.thisUpdate = new DERGeneralizedTime(thisUpdate);
        this.nextUpdate = nextUpdate == null ? null : new DERGeneralizedTime(nextUpdate);
        this.singleExtensions = singleExtensions;
    }

    public ASN1SingleResponse(ASN1Sequence seq) {
        certID = ASN1CertID.getInstance(seq.getObjectAt(0));
        certStatus = ASN1CertStatus.getInstance(seq.getObjectAt(1));
        thisUpdate = DERGeneralizedTime.getInstance(seq.getObjectAt(2));
        for (int i = 3; i < seq.size(); i++) {
            ASN1TaggedObject t = ASN1TaggedObject.getInstance(seq.getObjectAt(i));
            if (t.getTagNo() == 0) nextUpdate = DERGeneralizedTime.getInstance(t, true);
            else if (t.getTagNo() == 1) singleExtensions = Extensions.getInstance(t, true);
        }
    }

    public static ASN1SingleResponse getInstance(Object obj) {
        if (obj == null || obj instanceof ASN1SingleResponse) return (ASN1SingleResponse) obj;
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new ASN1SingleResponse((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public ASN1CertID getCertID() { return certID; }
    public ASN1CertStatus getCertStatus() { return certStatus; }
    public DERGeneralizedTime getThisUpdate() { return thisUpdate; }
    public DERGeneralizedTime getNextUpdate() { return nextUpdate; }
    public Extensions getSingleExtensions() { return singleExtensions; }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(certID);
        v.add(certStatus);
        v.add(thisUpdate);
        if (nextUpdate != null) v.add(new DERTaggedObject(true, 0, nextUpdate));
        if (singleExtensions != null) v.add(new DERTaggedObject(true, 1, singleExtensions));
        return new DERSequence(v);
    }
}
