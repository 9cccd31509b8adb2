// Stand-in for the authority key identifier value of the Soltato jCAOS ASN.1 layer (not on any public registry), RFC
// 5280: AuthorityKeyIdentifier ::= SEQUENCE { keyIdentifier [0] IMPLICIT OCTET STRING OPTIONAL,
// authorityCertIssuer [1] GeneralNames OPTIONAL, authorityCertSerialNumber [2] INTEGER OPTIONAL }, as
// x509.X509Certificate.getAuthorityKeyIdentifier() hands it out (only the key identifier is read).
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;

public class AuthorityKeyIdentifier extends ASN1Encodable {
    private final ASN1Sequence seq;
    private byte[] keyIdentifier;

    public AuthorityKeyIdentifier(ASN1Sequence seq) {
        this.seq = seq;
        for (int i = 0; i < seq.size(); i++) {
            ASN1TaggedObject t = ASN1TaggedObject.getInstance(seq.getObjectAt(i));
            if (t.getTagNo() == 0) keyIdentifier = ASN1OctetString.getInstance(t, false).getOctets();
        }
    }

    /** The keyIdentifier octets, or null when absent. */
    public byte[] getKeyIdentifier() {
        return keyIdentifier;
    }

    @Override
    public DERObject toASN1Object() {
        return seq;
    }
}
