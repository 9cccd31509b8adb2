// Stand-in for com.soltato.jcaos.asn1.x509.X500Name (Soltato jCAOS ASN.1 layer, not on any public registry): an X.500
// Name (SEQUENCE OF RDN, RFC 5280) built from its sequence; the callers take its DER encoding.
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Sequence;

public class X500Name extends X509Name {
    public X500Name(ASN1Sequence seq) {
        super(seq);
    }

    public static X500Name getInstance(Object obj) {
        if (obj == null || obj instanceof X500Name) return (X500Name) obj;
        return new X500Name(X509NameHelper.sequenceOf(obj));
    }
}
