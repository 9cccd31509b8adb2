// Stand-in for com.soltato.jcaos.asn1.x509.SubjectKeyIdentifier (Soltato jCAOS ASN.1 layer, not on any public registry).
// SubjectKeyIdentifier ::= KeyIdentifier ::= OCTET STRING (RFC 5280); also read from a [0] IMPLICIT tag (a CMS signer id).
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;

public class SubjectKeyIdentifier extends DEROctetString {
    public SubjectKeyIdentifier(byte[] keyIdentifier) {
        super(keyIdentifier);
    }

    public static SubjectKeyIdentifier getInstance(Object obj) {
        if (obj == null || obj instanceof SubjectKeyIdentifier) return (SubjectKeyIdentifier) obj;
        if (obj instanceof byte[]) return new SubjectKeyIdentifier((byte[]) obj);
        if (obj instanceof ASN1TaggedObject) return new SubjectKeyIdentifier(ASN1OctetString.getInstance((ASN1TaggedObject) obj, false).getOctets());
        if (obj instanceof DEREncodable) {
            DERObject o = ((DEREncodable) obj).getDERObject();
            if (o instanceof ASN1TaggedObject) return getInstance(o);
            return new SubjectKeyIdentifier(ASN1OctetString.getInstance(o).getOctets());
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public byte[] getKeyIdentifier() {
        return getOctets();
    }
}
