// Stand-in for com.soltato.jcaos.x509.X509CRLValidator (Soltato jCAOS library, not on any public registry): checks a
// CRL before it is used for a certificate: the CRL's issuer is the issuer certificate's subject, its signature verifies
// with that certificate's key and it is valid at the set date (now when none). Strict mode also wants the cRLSign bit
// when the issuer certificate has a keyUsage extension.
package com.soltato.jcaos.x509;

import com.soltato.jcaos.exception.ValidateCRLException;

import java.util.Date;

public class X509CRLValidator {
    private Date date;
    private boolean strict;

    public X509CRLValidator() {
    }

    public void verifyStrictly() {
        strict = true;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void verify(X509CRL crl, X509Certificate issuer, X509Certificate target) throws ValidateCRLException {
        if (!crl.getIssuerDN().equals(issuer.getSubjectDN()))
            throw new ValidateCRLException("The CRL issuer (" + crl.getIssuerDN().getName()
                    + ") is not the issuer certificate's subject (" + issuer.getSubjectDN().getName() + ").");
        if (!crl.getIssuerDN().equals(target.getIssuerDN()))
            throw new ValidateCRLException("The CRL is not issued by the certificate's issuer.");
        boolean ok;
        try {
            ok = crl.verify(issuer.getPublicKey());
        } catch (Exception e) {
            throw new ValidateCRLException("CRL signature check failed: " + e);
        }
        if (!ok) throw new ValidateCRLException("The CRL signature is not valid.");
        try {
            crl.checkValidity(date == null ? new Date() : date);
        } catch (java.security.cert.CRLException e) {
            throw new ValidateCRLException(e.getMessage());
        }
        if (strict) {
            boolean[] ku = issuer.getKeyUsage();
            if (ku != null && (ku.length < 7 || !ku[6]))
                throw new ValidateCRLException("The CRL issuer certificate does not have the cRLSign bit.");
        }
    }
}
