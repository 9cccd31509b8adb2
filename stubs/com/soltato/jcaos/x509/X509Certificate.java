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

    public void verify(PublicKey key) throws CertificateException, NoSuchAlgorithmException, InvalidKeyException,
            NoSuchProviderException, SignatureException {
        certificate.verify(key);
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
