// Stand-in for com.soltato.jcaos.asn1.x509.IssuerName (Soltato jCAOS ASN.1 layer, not on any public registry).
// An issuer's distinguished name (X.501 Name, a SEQUENCE of RDNs), kept as parsed.
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;

public class IssuerName extends ASN1Encodable {
    private final ASN1Sequence name;

    public IssuerName(ASN1Sequence name) {
        this.name = name;
    }

    public static IssuerName getInstance(Object obj) {
        if (obj == null || obj instanceof IssuerName) return (IssuerName) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1Sequence) return new IssuerName((ASN1Sequence) o);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public static IssuerName getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    @Override
    public DERObject toASN1Object() {
        return name;
    }
}
