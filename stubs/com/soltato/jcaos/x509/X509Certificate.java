// Stand-in for com.soltato.jcaos.x509.X509Certificate (Soltato jCAOS ASN.1 library, not on any public registry;
// the library itself stays out of the build). A certificate parsed from DER bytes with the JDK's X.509 parser;
// the members MagicMRS and the compiled jCAOS files use: encoding, public key, subject/issuer names (as jCAOS
// X500Principal), serial number, validity, signature check.
package com.soltato.jcaos.x509;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.util.Date;

public class X509Certificate {
    private final java.security.cert.X509Certificate certificate;

    public X509Certificate(byte[] encoded) throws CertificateException {
        certificate = (java.security.cert.X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(encoded));
    }

    /** Parses a DER certificate; a malformed one is reported as IOException, as the jCAOS callers expect. */
    public static X509Certificate getInstance(byte[] encoded) throws java.io.IOException {
        try {
            return new X509Certificate(encoded);
        } catch (CertificateException e) {
            throw new java.io.IOException(e.getMessage(), e);
        }
    }

    /** The DER encoding (the bytes the certificate was read from). */
    public byte[] getEncoded() {
        try {
            return certificate.getEncoded();
        } catch (CertificateEncodingException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** The keyIdentifier of the SubjectKeyIdentifier extension (2.5.29.14), or null when there is none. */
    public byte[] getSubjectKeyIdentifier() {
        byte[] ext = certificate.getExtensionValue("2.5.29.14");
        if (ext == null) return null;
        byte[] inner = org.bouncycastle.asn1.ASN1OctetString.getInstance(ext).getOctets();
        return org.bouncycastle.asn1.ASN1OctetString.getInstance(inner).getOctets();
    }

    public PublicKey getPublicKey() {
        return certificate.getPublicKey();
    }

    public X500Principal getSubjectDN() {
        return new X500Principal(certificate.getSubjectX500Principal().getEncoded());
    }

    public X500Principal getIssuerDN() {
        return new X500Principal(certificate.getIssuerX500Principal().getEncoded());
    }

    public BigInteger getSerialNumber() {
        return certificate.getSerialNumber();
    }

    public Date getNotBefore() {
        return certificate.getNotBefore();
    }

    public Date getNotAfter() {
        return certificate.getNotAfter();
    }

    public String getSigAlgName() {
        return certificate.getSigAlgName();
    }

    public void checkValidity() throws CertificateExpiredException, CertificateNotYetValidException {
        certificate.checkValidity();
    }

    public void checkValidity(Date date) throws CertificateExpiredException, CertificateNotYetValidException {
        certificate.checkValidity(date);
    }

    /** true when the certificate's signature verifies with key, false when it does not. */
    public boolean verify(PublicKey key) throws NoSuchAlgorithmException, InvalidKeyException,
            NoSuchProviderException, SignatureException {
        try {
            certificate.verify(key);
            return true;
        } catch (SignatureException | CertificateException e) {
            return false;
        }
    }

    /** The inner DER value of an extension (the contents of its OCTET STRING), or null when absent. */
    private byte[] extension(String oid) {
        byte[] ext = certificate.getExtensionValue(oid);
        return ext == null ? null : org.bouncycastle.asn1.ASN1OctetString.getInstance(ext).getOctets();
    }

    /** Authority information access (1.3.6.1.5.5.7.1.1), or null. */
    public X509InformationAccess getAuthorityInformationAccess() throws java.io.IOException {
        byte[] v = extension("1.3.6.1.5.5.7.1.1");
        return v == null ? null : X509InformationAccess.getInstance(v);
    }

    /** CRL distribution points (2.5.29.31), or null. */
    public X509CRLDistributionPoints getCRLDistributionPoints() throws java.io.IOException {
        byte[] v = extension("2.5.29.31");
        return v == null ? null : X509CRLDistributionPoints.getInstance(v);
    }

    /** Name constraints (2.5.29.30), or null. */
    public X509NameConstraints getNameConstraints() throws java.io.IOException {
        byte[] v = extension("2.5.29.30");
        return v == null ? null : X509NameConstraints.getInstance(v);
    }

    /** Certificate policies (2.5.29.32), or null. */
    public X509CertificatePolicies getCertificatePolicies() throws java.io.IOException {
        byte[] v = extension("2.5.29.32");
        return v == null ? null : X509CertificatePolicies.getInstance(v);
    }

    /** Policy constraints (2.5.29.36) as {requireExplicitPolicy, inhibitPolicyMapping}, -1 for an absent field; null
     *  when the certificate has no such extension. */
    public int[] getPolicyConstraints() throws java.io.IOException {
        byte[] v = extension("2.5.29.36");
        if (v == null) return null;
        org.bouncycastle.asn1.x509.PolicyConstraints pc = org.bouncycastle.asn1.x509.PolicyConstraints.getInstance(v);
        return new int[] {
                pc.getRequireExplicitPolicyMapping() == null ? -1 : pc.getRequireExplicitPolicyMapping().intValue(),
                pc.getInhibitPolicyMapping() == null ? -1 : pc.getInhibitPolicyMapping().intValue()};
    }

    /** -1 for a non-CA certificate; the pathLen constraint of a CA (Integer.MAX_VALUE when unlimited). */
    public int getBasicConstraints() {
        return certificate.getBasicConstraints();
    }

    /** keyUsage bits in X.509 order (0 digitalSignature ... 8 decipherOnly), or null when there is no extension. */
    public boolean[] getKeyUsage() {
        return certificate.getKeyUsage();
    }

    /** The extended key usages by name (serverAuth, clientAuth, codeSigning, emailProtection, timeStamping,
     *  ocspSigning; other OIDs dotted), or null when there is no extension. */
    public java.util.ArrayList getExtendedKeyUsage() throws java.io.IOException {
        java.util.List<String> oids;
        try {
            oids = certificate.getExtendedKeyUsage();
        } catch (java.security.cert.CertificateParsingException e) {
            throw new java.io.IOException(e.getMessage(), e);
        }
        if (oids == null) return null;
        java.util.ArrayList names = new java.util.ArrayList();
        for (String oid : oids) {
            switch (oid) {
                case "1.3.6.1.5.5.7.3.1": names.add("serverAuth"); break;
                case "1.3.6.1.5.5.7.3.2": names.add("clientAuth"); break;
                case "1.3.6.1.5.5.7.3.3": names.add("codeSigning"); break;
                case "1.3.6.1.5.5.7.3.4": names.add("emailProtection"); break;
                case "1.3.6.1.5.5.7.3.8": names.add("timeStamping"); break;
                case "1.3.6.1.5.5.7.3.9": names.add("ocspSigning"); break;
                default: names.add(oid);
            }
        }
        return names;
    }

    /** The subjectAltName (2.5.29.17) entries as X509GeneralNames, or null when there is no extension. */
    public java.util.ArrayList getSubjectAlternativeName() throws java.io.IOException {
        byte[] v = extension("2.5.29.17");
        if (v == null) return null;
        java.util.ArrayList names = new java.util.ArrayList();
        for (org.bouncycastle.asn1.x509.GeneralName gn : org.bouncycastle.asn1.x509.GeneralNames.getInstance(v).getNames()) {
            names.add(X509GeneralName.getInstance(gn.getEncoded(org.bouncycastle.asn1.ASN1Encoding.DER)));
        }
        return names;
    }

    /** The certificate as the jCAOS ASN.1 structure, read from its DER encoding. */
    public com.soltato.jcaos.asn1.x509.Certificate toASN1Object() {
        try {
            return com.soltato.jcaos.asn1.x509.Certificate.getInstance(
                    new com.soltato.jcaos.asn1.ASN1InputStream(getEncoded()).readObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** The authority key identifier extension (2.5.29.35), or null when the certificate has none. */
    public com.soltato.jcaos.asn1.x509.AuthorityKeyIdentifier getAuthorityKeyIdentifier() {
        byte[] ext = certificate.getExtensionValue("2.5.29.35");
        if (ext == null) return null;
        try {
            byte[] inner = com.soltato.jcaos.asn1.ASN1OctetString.getInstance(
                    new com.soltato.jcaos.asn1.ASN1InputStream(ext).readObject()).getOctets();
            return new com.soltato.jcaos.asn1.x509.AuthorityKeyIdentifier(com.soltato.jcaos.asn1.ASN1Sequence.getInstance(
                    new com.soltato.jcaos.asn1.ASN1InputStream(inner).readObject()));
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** The subject public key info, as the jCAOS ASN.1 structure. */
    public com.soltato.jcaos.asn1.x509.SubjectPublicKeyInfo getSubjectPublicKeyInfo() {
        return toASN1Object().getTbsCertificate().getSubjectPublicKeyInfo();
    }
}
