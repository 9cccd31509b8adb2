// Stand-in for com.soltato.jcaos.x509.X509CertificatePolicies (Soltato jCAOS library, not on any public registry): the
// certificate-policies value as ess.SigningCertificate.getPolicies() and X509Certificate hand it out: the encoding,
// the number of policies and each policy's OID.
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

    /** From the DER certificatePolicies SEQUENCE (the extension's inner value). */
    public static X509CertificatePolicies getInstance(byte[] encoded) throws java.io.IOException {
        return new X509CertificatePolicies(new CertificatePoliciesStructure(com.soltato.jcaos.asn1.ASN1Sequence.getInstance(
                new com.soltato.jcaos.asn1.ASN1InputStream(encoded).readObject())));
    }

    public int size() {
        return policies.size();
    }

    /** The policyIdentifier OID of the idx-th PolicyInformation. */
    public String getPolicyIdentifier(int idx) {
        com.soltato.jcaos.asn1.ASN1Sequence info = com.soltato.jcaos.asn1.ASN1Sequence.getInstance(
                com.soltato.jcaos.asn1.ASN1Sequence.getInstance(policies.toASN1Object()).getObjectAt(idx));
        return com.soltato.jcaos.asn1.DERObjectIdentifier.getInstance(info.getObjectAt(0)).getId();
    }

    public byte[] getEncoded() {
        return policies.getDEREncoded();
    }
}
