// Stand-in for com.soltato.jcaos.asn1.ucpid.Status (Soltato jCAOS ASN.1 layer, not on any public registry): the name
// the UCPID wrapper classes use for the status structure of this package (UCPIDStatus: flags BIT STRING, detail
// OPTIONAL), which holds the logic; this class hands on to it.
package com.soltato.jcaos.asn1.ucpid;

import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.status.StatusDetail;

public class Status extends UCPIDStatus {
    public Status(ASN1Sequence data) {
        super(data);
    }

    public Status(FlagBits flags, StatusDetail detail) {
        super(flags, detail);
    }

    public static Status getInstance(Object obj) {
        if (obj == null || obj instanceof Status) return (Status) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new Status((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }
}
