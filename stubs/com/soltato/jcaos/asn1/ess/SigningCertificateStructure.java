// Stand-in for com.soltato.jcaos.asn1.ess.SigningCertificateStructure (Soltato jCAOS ASN.1 layer, not on any public
// registry): the version 1 attribute (RFC 2634) SigningCertificate ::= SEQUENCE { certs SEQUENCE OF ESSCertID,
// policies OPTIONAL }. Same layout as version 2; ess.SigningCertificate casts it to SigningCertificateV2Structure,
// so it is one.
package com.soltato.jcaos.asn1.ess;

import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;

public class SigningCertificateStructure extends SigningCertificateV2Structure {
    public SigningCertificateStructure(ASN1EncodableVector certs, ASN1Sequence policies) {
        super(certs, policies);
    }

    public SigningCertificateStructure(ASN1Sequence seq) {
        super(seq);
    }
}
