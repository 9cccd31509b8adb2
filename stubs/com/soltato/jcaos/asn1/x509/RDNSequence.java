// Stand-in for com.soltato.jcaos.asn1.x509.RDNSequence (Soltato jCAOS ASN.1 layer, not on any public registry):
// RDNSequence ::= SEQUENCE OF RelativeDistinguishedName (X.501); an empty one is the NULL-DN.
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERSequence;

public class RDNSequence extends DERSequence {
    public RDNSequence() {
        super();
    }

    public RDNSequence(ASN1Sequence seq) {
        super(seq.toArray());
    }

    public static RDNSequence getInstance(Object obj) {
        if (obj == null || obj instanceof RDNSequence) return (RDNSequence) obj;
        return new RDNSequence(ASN1Sequence.getInstance(obj));
    }
}
