// Stand-in for com.soltato.jcaos.asn1.status.StatusDetail (Soltato jCAOS ASN.1 layer, not on any public registry):
// the status detail texts of a UCPID status, the same structure as asn1.text.TextSequence, which holds the logic.
package com.soltato.jcaos.asn1.status;

import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.text.TextSequence;

public class StatusDetail extends TextSequence {
    public StatusDetail(ASN1Sequence strings) {
        super(strings);
    }

    public StatusDetail(String[] texts) {
        super(texts);
    }

    public static StatusDetail getInstance(Object obj) {
        if (obj == null || obj instanceof StatusDetail) return (StatusDetail) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new StatusDetail((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }
}
