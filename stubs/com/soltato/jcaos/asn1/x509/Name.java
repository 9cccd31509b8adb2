// Stand-in for com.soltato.jcaos.asn1.x509.Name (Soltato jCAOS ASN.1 layer, not on any public registry):
// Name ::= CHOICE { rdnSequence RDNSequence } (X.501), an X509Name built from its RDN sequence.
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;

public class Name extends X509Name {
    public Name(RDNSequence rdnSequence) {
        super(rdnSequence);
    }

    public static Name getInstance(Object obj) {
        if (obj == null || obj instanceof Name) return (Name) obj;
        if (obj instanceof ASN1TaggedObject) return getInstance(((ASN1TaggedObject) obj).getObject());
        return new Name(RDNSequence.getInstance(ASN1Sequence.getInstance(obj)));
    }
}
