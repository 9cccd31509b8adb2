// Stand-in for the Fendetra certificate toolkit's Cert (one X.509 certificate and its fields), parsing the
// DER with the JDK and BouncyCastle. Only the in-memory form new Cert(type, der, ...) is rebuilt.
package com.fendetra.android.core;

import com.fendetra.exception.USToolkitException;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.x509.AuthorityKeyIdentifier;
import org.bouncycastle.asn1.x509.CertificatePolicies;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.PolicyInformation;
import org.bouncycastle.asn1.x509.PolicyQualifierId;
import org.bouncycastle.asn1.x509.PolicyQualifierInfo;
import org.bouncycastle.asn1.x509.UserNotice;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class Cert {
    private static final String[] KEY_USAGES = {"digitalSignature", "nonRepudiation", "keyEncipherment",
            "dataEncipherment", "keyAgreement", "keyCertSign", "cRLSign", "encipherOnly", "decipherOnly"};

    private final int certType;
    private final byte[] encoded;
    private final X509Certificate x509;

    public Cert(int certType, byte[] certDer, byte[] signPri, byte[] kmCert, String path) throws USToolkitException {
        this.certType = certType;
        this.encoded = certDer;
        try {
            this.x509 = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(certDer));
        } catch (Exception e) {
            throw new USToolkitException(e.toString());
        }
    }

    public int getCertType() { return certType; }
    public byte[] getBSignCert() { return encoded; }
    public String getVersion() { return "V" + x509.getVersion(); }
    public String getSerial() { return x509.getSerialNumber().toString(16); }
    public String getSignatureAlgorithm() { return x509.getSigAlgName(); }
    public String getIssuerDN() { return x509.getIssuerX500Principal().getName(); }
    public String getSubjectDN() { return x509.getSubjectX500Principal().getName(); }
    public String getCertValidityNotBefore() { return format(x509.getNotBefore()); }
    public String getCertValidityNotAfter() { return format(x509.getNotAfter()); }
    public String getPublicKeyAlgorithm() { return x509.getPublicKey().getAlgorithm(); }
    public String getPublicKeyInfo() { return hex(x509.getPublicKey().getEncoded()); }

    public String getSubjectAltName() {
        try {
            Collection<List<?>> names = x509.getSubjectAlternativeNames();
            if (names == null) return null;
            List<String> out = new ArrayList<>();
            for (List<?> n : names) out.add(String.valueOf(n.get(1)));
            return String.join(", ", out);
        } catch (Exception e) {
            return null;
        }
    }

    public String getAuthorityKeyIdentifier() {
        AuthorityKeyIdentifier aki = aki();
        return aki == null || aki.getKeyIdentifier() == null ? null : hex(aki.getKeyIdentifier());
    }

    public String getAuthorityKeyIdentifierInfo() {
        AuthorityKeyIdentifier aki = aki();
        if (aki == null) return null;
        StringBuilder sb = new StringBuilder();
        if (aki.getAuthorityCertIssuer() != null) sb.append(aki.getAuthorityCertIssuer());
        if (aki.getAuthorityCertSerialNumber() != null) sb.append(sb.length() > 0 ? ", " : "").append(aki.getAuthorityCertSerialNumber().toString(16));
        return sb.toString();
    }

    public String getKeyUsage() {
        boolean[] ku = x509.getKeyUsage();
        if (ku == null) return null;
        List<String> out = new ArrayList<>();
        for (int i = 0; i < ku.length && i < KEY_USAGES.length; i++) if (ku[i]) out.add(KEY_USAGES[i]);
        return String.join(", ", out);
    }

    public String getCertPolicy() {
        CertificatePolicies cp = policies();
        if (cp == null) return null;
        List<String> out = new ArrayList<>();
        for (PolicyInformation pi : cp.getPolicyInformation()) out.add(pi.getPolicyIdentifier().getId());
        return String.join(", ", out);
    }

    public String getCertCPS() { return qualifier(PolicyQualifierId.id_qt_cps); }

    public String getCertUserNotice() { return qualifier(PolicyQualifierId.id_qt_unotice); }

    /** The toolkit's signature algorithm code (USC_ALG_SIGN_*), 0 when it has none. */
    public int getSignAlgType() {
        switch (x509.getSigAlgOID()) {
            case "1.2.840.113549.1.1.4": return 1111;
            case "1.2.840.113549.1.1.5": return 1112;
            case "1.2.840.113549.1.1.11": return 1113;
            case "1.2.840.113549.1.1.12": return 1114;
            case "1.2.840.113549.1.1.13": return 1115;
            case "1.2.840.113549.1.1.10": return 1123;
            default: return 0;
        }
    }

    private String qualifier(PolicyQualifierId id) {
        CertificatePolicies cp = policies();
        if (cp == null) return null;
        for (PolicyInformation pi : cp.getPolicyInformation()) {
            ASN1Sequence qs = pi.getPolicyQualifiers();
            if (qs == null) continue;
            for (ASN1Encodable q : qs) {
                PolicyQualifierInfo info = PolicyQualifierInfo.getInstance(q);
                if (!id.equals(info.getPolicyQualifierId())) continue;
                if (id.equals(PolicyQualifierId.id_qt_unotice)) {
                    UserNotice un = UserNotice.getInstance(info.getQualifier());
                    return un.getExplicitText() == null ? null : un.getExplicitText().getString();
                }
                return info.getQualifier().toString();
            }
        }
        return null;
    }

    private AuthorityKeyIdentifier aki() {
        byte[] v = x509.getExtensionValue(Extension.authorityKeyIdentifier.getId());
        return v == null ? null : AuthorityKeyIdentifier.getInstance(org.bouncycastle.asn1.ASN1OctetString.getInstance(v).getOctets());
    }

    private CertificatePolicies policies() {
        byte[] v = x509.getExtensionValue(Extension.certificatePolicies.getId());
        return v == null ? null : CertificatePolicies.getInstance(org.bouncycastle.asn1.ASN1OctetString.getInstance(v).getOctets());
    }

    private static String format(java.util.Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(d);
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }
}
