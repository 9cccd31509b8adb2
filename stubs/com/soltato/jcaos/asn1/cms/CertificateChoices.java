// Stand-in for com.soltato.jcaos.asn1.cms.CertificateChoices (Soltato jCAOS ASN.1 layer, not on any public registry):
// the certificate CHOICE (RFC 5652) as the signed-and-enveloped generator builds it from an X.509 certificate.
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.x509.Certificate;

public class CertificateChoices extends CertificateChoice {
    public CertificateChoices(Certificate certificate) {
        super(certificate);
    }
}
