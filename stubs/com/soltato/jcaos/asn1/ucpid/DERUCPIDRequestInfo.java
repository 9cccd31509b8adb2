// Stand-in for com.soltato.jcaos.asn1.ucpid.DERUCPIDRequestInfo (Soltato jCAOS ASN.1 layer, not on any public
// registry): the name the UCPID wrapper classes use for this package's UCPIDRequestInfo (version, nonce, subject,
// issuer, ISP URL info, [0] extension), which holds the logic; this class hands on to it.
package com.soltato.jcaos.asn1.ucpid;

import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;

public class DERUCPIDRequestInfo extends UCPIDRequestInfo {
    public DERUCPIDRequestInfo(ASN1Sequence data) {
        super(data);
    }

    public DERUCPIDRequestInfo(int version, byte[] digest, UcpidSubject subject, UcpidIssuer issuer, String message,
            UcpidExtension extension) {
        super(version, digest, subject, issuer, message, extension);
    }

    public static DERUCPIDRequestInfo getInstance(Object obj) {
        if (obj == null || obj instanceof DERUCPIDRequestInfo) return (DERUCPIDRequestInfo) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new DERUCPIDRequestInfo((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }
}
