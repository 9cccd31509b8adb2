// Stand-in for com.soltato.jcaos.asn1.info.GeneralInfo (Soltato jCAOS ASN.1 layer, not on any public registry): the
// generalInfo [8] field of a CMP PKIHeader, kept as the SEQUENCE it is given (jCAOS puts the CA's UTF8String
// options, e.g. "keep_validity=true$", in it).
package com.soltato.jcaos.asn1.info;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;

public class GeneralInfo extends ASN1Encodable {
    private final ASN1Sequence seq;

    public GeneralInfo(ASN1Sequence seq) {
        this.seq = seq;
    }

    public static GeneralInfo getInstance(Object obj) {
        if (obj == null || obj instanceof GeneralInfo) return (GeneralInfo) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        return new GeneralInfo(ASN1Sequence.getInstance(obj));
    }

    @Override
    public DERObject toASN1Object() {
        return seq;
    }
}
