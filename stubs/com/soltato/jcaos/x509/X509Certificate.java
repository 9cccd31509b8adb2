// Stand-in for com.soltato.jcaos.x509.X509Certificate (Soltato jCAOS ASN.1 library, not on any public registry;
// the library itself stays out of the build). Only what MagicMRS uses: a certificate parsed from DER bytes with
// the JDK's X.509 parser.
package com.soltato.jcaos.x509;

import java.io.ByteArrayInputStream;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

public class X509Certificate {
    private final java.security.cert.X509Certificate certificate;

    public X509Certificate(byte[] encoded) throws CertificateException {
        certificate = (java.security.cert.X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(encoded));
    }

    public byte[] getEncoded() throws CertificateException {
        return certificate.getEncoded();
    }

    public PublicKey getPublicKey() {
        return certificate.getPublicKey();
    }
}
