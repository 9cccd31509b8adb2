// Stand-in for com.soltato.jcaos.asn1.ucpid.DERUCPIDResponse (Soltato jCAOS ASN.1 layer, not on any public
// registry): the name the UCPID wrapper classes use for this package's UCPIDResponse (digest, status, certificate),
// which holds the logic; this class hands on to it, giving its status as the wrappers' Status type.
package com.soltato.jcaos.asn1.ucpid;

import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.cms.ContentInfo2;

public class DERUCPIDResponse extends UCPIDResponse {
    public DERUCPIDResponse(ASN1Sequence data) {
        super(data);
    }

    public DERUCPIDResponse(byte[] digest, UCPIDStatus status, ContentInfo2 certificate) {
        super(digest, status, certificate);
    }

    public static DERUCPIDResponse getInstance(Object obj) {
        if (obj == null || obj instanceof DERUCPIDResponse) return (DERUCPIDResponse) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new DERUCPIDResponse((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    @Override
    public Status getStatus() {
        UCPIDStatus s = super.getStatus();
        return s == null ? null : Status.getInstance(s.toASN1Object());
    }
}
