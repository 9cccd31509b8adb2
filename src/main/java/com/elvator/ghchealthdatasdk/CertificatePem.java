/*
 * Turns an X.509 certificate into PEM text: the Base64 of its DER encoding between BEGIN and END
 * CERTIFICATE lines, each line ending in CRLF.
 */
package com.elvator.ghchealthdatasdk;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import org.bouncycastle.util.encoders.Base64;

public class CertificatePem {

    public CertificatePem() {

    }

    protected String toPem(X509Certificate certificate) throws CertificateEncodingException {
        byte[] data = certificate.getEncoded();
        return "-----BEGIN CERTIFICATE-----\r\n" +
                new String(Base64.encode(data)) +
                "\r\n" +
                "-----END CERTIFICATE-----\r\n";
    }

}
