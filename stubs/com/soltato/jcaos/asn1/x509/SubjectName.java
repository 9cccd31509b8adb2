// Stand-in for com.soltato.jcaos.asn1.x509.SubjectName (Soltato jCAOS ASN.1 layer, not on any public registry): the
// subject of a request or certificate, Name ::= CHOICE { rdnSequence RDNSequence }, held as its X509Name.
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.DERObject;

public class SubjectName extends ASN1Encodable {
    private final X509Name name;

    public SubjectName(X509Name name) {
        this.name = name;
    }

    public static SubjectName getInstance(Object obj) {
        if (obj == null || obj instanceof SubjectName) return (SubjectName) obj;
        return new SubjectName(X509Name.getInstance(obj));
    }

    public X509Name getName() { return name; }

    @Override
    public DERObject toASN1Object() {
        return name.toASN1Object();
    }
}
