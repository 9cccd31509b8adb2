// Stand-in for com.soltato.jcaos.x509.X509CertificatePolicies (Soltato jCAOS library, not on any public registry): the
// certificate-policies value as ess.SigningCertificate.getPolicies() hands it out (only getInstance and the encoding).
package com.soltato.jcaos.x509;

import com.soltato.jcaos.asn1.x509.CertificatePoliciesStructure;

public class X509CertificatePolicies {
    private final CertificatePoliciesStructure policies;

    X509CertificatePolicies(CertificatePoliciesStructure policies) {
        this.policies = policies;
    }

    public static X509CertificatePolicies getInstance(CertificatePoliciesStructure policies) {
        return new X509CertificatePolicies(policies);
    }

    public byte[] getEncoded() {
        return policies.getDEREncoded();
    }
}
