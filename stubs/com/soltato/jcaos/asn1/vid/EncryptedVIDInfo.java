// Stand-in for com.soltato.jcaos.asn1.vid.EncryptedVIDInfo (Soltato jCAOS ASN.1 layer, not on any public registry): the
// KISA EncryptedVID structure as a PKCS #10 attribute value (id-EncryptedVID); the layout, parsing and encoding are
// those of LogCallback, the name the VID classes use for it. Made minimal by jcC21 for PKCS10CertRequest(Generator).
package com.soltato.jcaos.asn1.vid;

import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;

public class EncryptedVIDInfo extends LogCallback {
    public EncryptedVIDInfo(ASN1Sequence seq) {
        super(seq);
    }

    public static EncryptedVIDInfo getInstance(Object obj) {
        if (obj == null || obj instanceof EncryptedVIDInfo) return (EncryptedVIDInfo) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new EncryptedVIDInfo((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }
}
