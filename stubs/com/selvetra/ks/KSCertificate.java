// Stand-in for com.selvetra.ks.KSCertificate (Selvetra KS certificate library, not on any public registry): one
// certificate found on the device (DER bytes) with its folder, certificate file and private-key file paths. Parsing is
// the JDK's X.509 parser, names and policies BouncyCastle's. Only the members the KS files call: the paths, the
// bytes, isValidFormat, issuer DN / CN, the first certificate-policy OID (the Korean NPKI certificate type) and
// isExpired. With the two-argument constructor the files are the NPKI standard names signCert.der / signPri.key in
// that folder.
package com.selvetra.ks;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.asn1.x509.CertificatePolicies;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Date;

public class KSCertificate {
    private final byte[] certBytes;
    private final String dirPath;
    private final String certPath;
    private final String keyPath;
    private final X509Certificate x509;

    /** Throws KSException when there are no certificate bytes; bytes that do not parse give isValidFormat() false. */
    public KSCertificate(byte[] certBytes, String dirPath, String certPath, String keyPath) throws KSException {
        if (certBytes == null) throw new KSException("no certificate data");
        this.certBytes = certBytes;
        this.dirPath = dirPath;
        this.certPath = certPath;
        this.keyPath = keyPath;
        X509Certificate c = null;
        try {
            c = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(certBytes));
        } catch (Exception e) {
            c = null;
        }
        this.x509 = c;
    }

    public KSCertificate(byte[] certBytes, String dirPath) throws KSException {
        this(certBytes, dirPath, join(dirPath, "signCert.der"), join(dirPath, "signPri.key"));
    }

    private static String join(String dir, String name) {
        if (dir == null) return name;
        return dir.endsWith("/") ? dir + name : dir + "/" + name;
    }

    public byte[] getBytes() { return certBytes; }

    public String getPath() { return dirPath; }

    public String getDirPath() { return dirPath; }

    public String getCertPath() { return certPath; }

    public String getKeyPath() { return keyPath; }

    /** True when the bytes parse as an X.509 certificate. */
    public boolean isValidFormat() { return x509 != null; }

    /** The issuer DN (RFC 2253), "" when the certificate did not parse. */
    public String getIssuerDn() {
        return x509 == null ? "" : x509.getIssuerX500Principal().getName();
    }

    /** The subject DN (RFC 2253), "" when the certificate did not parse. */
    public String getSubjectDn() {
        return x509 == null ? "" : x509.getSubjectX500Principal().getName();
    }

    /** The issuer's common name, "" when absent. */
    public String getIssuerCn() {
        if (x509 == null) return "";
        RDN[] cn = X500Name.getInstance(x509.getIssuerX500Principal().getEncoded()).getRDNs(BCStyle.CN);
        return cn.length == 0 ? "" : IETFUtils.valueToString(cn[0].getFirst().getValue());
    }

    /** The first certificate-policy OID (2.5.29.32), "" when there is none. */
    public String getOID() {
        if (x509 == null) return "";
        byte[] ext = x509.getExtensionValue("2.5.29.32");
        if (ext == null) return "";
        try {
            CertificatePolicies p = CertificatePolicies.getInstance(ASN1OctetString.getInstance(ext).getOctets());
            return p.getPolicyInformation().length == 0 ? "" : p.getPolicyInformation()[0].getPolicyIdentifier().getId();
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** True once notAfter has passed (and for a certificate that did not parse). */
    public boolean isExpired() {
        return x509 == null || new Date().after(x509.getNotAfter());
    }

    // Added for KSCertificateManager (ks21): a GPKI (Korean government PKI) certificate is one whose issuer
    // organisation is "Government of Korea". Throws KSException when the certificate did not parse.
    public boolean isGPKI() throws KSException {
        if (x509 == null) throw new KSException(-3006);
        RDN[] o = X500Name.getInstance(x509.getIssuerX500Principal().getEncoded()).getRDNs(BCStyle.O);
        return o.length > 0 && "Government of Korea".equals(IETFUtils.valueToString(o[0].getFirst().getValue()));
    }
}
