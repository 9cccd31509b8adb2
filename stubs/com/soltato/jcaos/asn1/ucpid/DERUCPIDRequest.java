// Stand-in for com.soltato.jcaos.asn1.ucpid.DERUCPIDRequest (Soltato jCAOS ASN.1 layer, not on any public registry):
// the name the UCPID wrapper classes use for this package's UCPIDRequest (data, identifier, certificate), which
// holds the logic; this class hands on to it.
package com.soltato.jcaos.asn1.ucpid;

import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.cms.ContentInfo2;

public class DERUCPIDRequest extends UCPIDRequest {
    public DERUCPIDRequest(ASN1Sequence data) {
        super(data);
    }

    public DERUCPIDRequest(byte[] data, String identifier, ContentInfo2 certificate) {
        super(data, identifier, certificate);
    }

    public static DERUCPIDRequest getInstance(Object obj) {
        if (obj == null || obj instanceof DERUCPIDRequest) return (DERUCPIDRequest) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new DERUCPIDRequest((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }
}
