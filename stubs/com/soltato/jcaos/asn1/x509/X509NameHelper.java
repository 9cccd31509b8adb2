// Stand-in for com.soltato.jcaos.asn1.x509.X509NameHelper (Soltato jCAOS ASN.1 layer, not on any public registry): an
// X.500 Name (RFC 5280) from its sequence, or from a DN string ("CN=..,O=..", via BouncyCastle's X500Name parser).
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;

import java.io.IOException;

public class X509NameHelper extends X509Name {
    public X509NameHelper(ASN1Sequence seq) {
        super(seq);
    }

    public static X509NameHelper getInstance(Object obj) {
        if (obj == null || obj instanceof X509NameHelper) return (X509NameHelper) obj;
        return new X509NameHelper(sequenceOf(obj));
    }

    static ASN1Sequence sequenceOf(Object obj) {
        try {
            if (obj instanceof X509Name) return (ASN1Sequence) ((X509Name) obj).toASN1Object();
            if (obj instanceof String) obj = new org.bouncycastle.asn1.x500.X500Name((String) obj).getEncoded();
            if (obj instanceof byte[]) return ASN1Sequence.getInstance(new ASN1InputStream((byte[]) obj).readObject());
        } catch (IOException e) {
            throw new IllegalArgumentException("bad name: " + e.getMessage());
        }
        if (obj instanceof ASN1TaggedObject) return ASN1Sequence.getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) return ASN1Sequence.getInstance(obj);
        throw new IllegalArgumentException("unknown object in factory: " + (obj == null ? null : obj.getClass().getName()));
    }
}
