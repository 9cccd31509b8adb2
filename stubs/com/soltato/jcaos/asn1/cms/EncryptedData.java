// Stand-in for com.soltato.jcaos.asn1.cms.EncryptedData (Soltato jCAOS ASN.1 layer, not on any public registry), CMS
// (RFC 5652) EncryptedData ::= SEQUENCE { version CMSVersion, encryptedContentInfo EncryptedContentInfo,
// unprotectedAttrs [1] IMPLICIT OPTIONAL }; the encoding and parsing are EncryptedDataStructure's.
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;

public class EncryptedData extends EncryptedDataStructure {
    public EncryptedData(DERInteger version, EncryptedContentInfo encryptedContentInfo) {
        super(version, encryptedContentInfo);
    }

    public EncryptedData(ASN1Sequence seq) {
        super(seq);
    }

    public static EncryptedData getInstance(Object obj) {
        if (obj == null || obj instanceof EncryptedData) return (EncryptedData) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new EncryptedData((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }
}
