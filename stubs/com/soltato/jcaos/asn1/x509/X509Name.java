// Stand-in for com.soltato.jcaos.asn1.x509.X509Name (Soltato jCAOS ASN.1 layer, not on any public registry): an X.500
// Name (SEQUENCE OF RDN) kept as its sequence; what TSTInfoGenerator and the certificate structures use.
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;

public class X509Name extends ASN1Encodable {
    private final ASN1Sequence seq;

    public X509Name(ASN1Sequence seq) {
        this.seq = seq;
    }

    public static X509Name getInstance(Object obj) {
        if (obj == null || obj instanceof X509Name) return (X509Name) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new X509Name((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public static X509Name getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    /** The Name as its SEQUENCE OF RDN (what X509NameHelper/X500Name are built from). */
    public ASN1Sequence getName() {
        return seq;
    }

    public ASN1Sequence getSequence() {
        return seq;
    }

    @Override
    public DERObject toASN1Object() {
        return seq;
    }
}
