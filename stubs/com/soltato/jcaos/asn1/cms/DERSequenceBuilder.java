// Stand-in for com.soltato.jcaos.asn1.cms.DERSequenceBuilder (Soltato jCAOS ASN.1 layer, not on any public registry):
// the issuer-and-serial-number SEQUENCE { Name, INTEGER } the signed-data generators build a signer/recipient id from.
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.x509.X509Name;

import java.math.BigInteger;

public class DERSequenceBuilder extends IssuerAndSerialNumber {
    public DERSequenceBuilder(X509Name name, BigInteger serialNumber) {
        super(name, serialNumber);
    }

    public DERSequenceBuilder(ASN1Sequence seq) {
        super(seq);
    }

    public static DERSequenceBuilder getInstance(Object obj) {
        if (obj == null || obj instanceof DERSequenceBuilder) return (DERSequenceBuilder) obj;
        if (obj instanceof IssuerAndSerialNumber) return new DERSequenceBuilder((ASN1Sequence) ((IssuerAndSerialNumber) obj).toASN1Object());
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new DERSequenceBuilder((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }
}
