// Stand-in for com.soltato.jcaos.asn1.vid.EncryptedVID (Soltato jCAOS ASN.1 layer, not on any public registry): the
// KISA EncryptedVID structure (id-EncryptedVID 1.2.410.200004.10.1.1.2) under its own name; LogCallback, the name the
// vid classes use for it, holds the layout and logic.
package com.soltato.jcaos.asn1.vid;

import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;

public class EncryptedVID extends LogCallback {
    public EncryptedVID(ASN1Sequence seq) {
        super(seq);
    }

    public static EncryptedVID getInstance(Object obj) {
        if (obj == null || obj instanceof EncryptedVID) return (EncryptedVID) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        return new EncryptedVID(ASN1Sequence.getInstance(obj));
    }
}
