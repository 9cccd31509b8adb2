// Stand-in for com.soltato.jcaos.x509.X509CRL (Soltato jCAOS library, not on any public registry): an X.509 CRL
// parsed from DER with the JDK's parser: encoding, issuer, update times, validity window, signature check and the
// entry of a revoked certificate; toASN1Object() gives the CertificateList as a jCAOS ASN.1 sequence.
package com.soltato.jcaos.x509;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DEREncodable;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CRLException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Date;

public class X509CRL {
    private final java.security.cert.X509CRL crl;

    X509CRL(byte[] encoded) throws IOException {
        try {
            crl = (java.security.cert.X509CRL) CertificateFactory.getInstance("X.509")
                    .generateCRL(new ByteArrayInputStream(encoded));
        } catch (CertificateException | CRLException | RuntimeException e) {
            throw new IOException("invalid CRL: " + e.getMessage(), e);
        }
    }

    /** From DER bytes, a jCAOS ASN.1 CertificateList, or another X509CRL. */
    public static X509CRL getInstance(Object obj) throws IOException {
        if (obj instanceof X509CRL) return (X509CRL) obj;
        if (obj instanceof byte[]) return new X509CRL((byte[]) obj);
        if (obj instanceof DEREncodable) return new X509CRL(((DEREncodable) obj).getDERObject().getEncoded());
        throw new IllegalArgumentException("unknown object.");
    }

    public byte[] getEncoded() throws CRLException {
        return crl.getEncoded();
    }

    public ASN1Sequence toASN1Object() throws IOException {
        try {
            return ASN1Sequence.getInstance(new ASN1InputStream(crl.getEncoded()).readObject());
        } catch (CRLException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    public X500Principal getIssuerDN() {
        return new X500Principal(crl.getIssuerX500Principal().getEncoded());
    }

    public Date getThisUpdate() {
        return crl.getThisUpdate();
    }

    /** null when the CRL names no next update. */
    public Date getNextUpdate() {
        return crl.getNextUpdate();
    }

    public String getSigAlgName() {
        return crl.getSigAlgName();
    }

    /** The raw extension value (DER OCTET STRING) of that OID, or null. */
    public byte[] getExtensionValue(String oid) {
        return crl.getExtensionValue(oid);
    }

    public java.util.Set getCriticalExtensionOIDs() {
        return crl.getCriticalExtensionOIDs();
    }

    public void checkValidity() throws CRLException {
        checkValidity(new Date());
    }

    /** Fails when date is before thisUpdate or after nextUpdate. */
    public void checkValidity(Date date) throws CRLException {
        if (date.before(crl.getThisUpdate()))
            throw new CRLException("The CRL is not yet valid (thisUpdate " + crl.getThisUpdate() + ").");
        if (crl.getNextUpdate() != null && date.after(crl.getNextUpdate()))
            throw new CRLException("The CRL has expired (nextUpdate " + crl.getNextUpdate() + ").");
    }

    /** true when the CRL's signature verifies with key; false when it does not. */
    public boolean verify(PublicKey key) throws CRLException, java.security.NoSuchAlgorithmException,
            java.security.InvalidKeyException, java.security.NoSuchProviderException {
        try {
            crl.verify(key);
            return true;
        } catch (SignatureException e) {
            return false;
        }
    }

    /** The entry of cert when this CRL revokes it (same issuer and serial number), else null. */
    public X509CRLEntry getRevokedCertificate(X509Certificate cert) {
        if (!getIssuerDN().equals(cert.getIssuerDN())) return null;
        java.security.cert.X509CRLEntry e = crl.getRevokedCertificate(cert.getSerialNumber());
        return e == null ? null : new X509CRLEntry(e);
    }
}
