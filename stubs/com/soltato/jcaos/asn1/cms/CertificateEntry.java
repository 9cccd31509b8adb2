// Stand-in for com.soltato.jcaos.asn1.cms.CertificateEntry (Soltato jCAOS ASN.1 layer, not on any public registry):
// one entry of a SignedData certificate set: an X.509 certificate, or an attribute certificate ([2] IMPLICIT, RFC 5652).
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.x509.Certificate;

public class CertificateEntry extends CertificateChoice {
    public CertificateEntry(Certificate certificate) {
        super(certificate);
    }

    /** An attribute certificate (AttributeCertificate.toASN1Object()), carried as v2AttrCert [2]. */
    public CertificateEntry(ASN1Sequence attributeCertificate) {
        super(2, attributeCertificate);
    }
}
