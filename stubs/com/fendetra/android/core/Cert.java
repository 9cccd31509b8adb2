// Stand-in for the Fendetra certificate toolkit's Cert (one X.509 certificate, its keys and fields), parsing the
// DER with the JDK and BouncyCastle. In memory (new Cert(type[, der, ...])) or file based (new Cert(dir, type[,
// encType])): a file-based Cert reads its key-management certificate/keys from its folder when they were not set.
// Names: the Korean NPKI ones (signCert/kmCert/signPri/kmPri, .der, folder USER; CA folders as KSCertificateManager
// names them). Root CA folder names and the fingerprint extensions are in no file: none, and the enc type's name.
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
import java.io.File;
import java.nio.file.Files;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Each Cert takes its handle from a process-wide counter, so the first one made gets 1 and every
 * later one gets a higher number. The DN, extension and policy getters all read x509, so initCert
 * (or the five-argument constructor that calls it) must succeed first, or those getters throw
 * NullPointerException. Key and key-management getters return bytes set in memory when present and
 * otherwise read the matching file from the folder, but only in File mode. The date getters
 * instead prefer the file's modification time over the moment the bytes were set. Equality
 * compares the kind and the signing-certificate bytes only.
 */
public class Cert {
    private static final String[] KEY_USAGES = {"digitalSignature", "nonRepudiation", "keyEncipherment",
            "dataEncipherment", "keyAgreement", "keyCertSign", "cRLSign", "encipherOnly", "decipherOnly"};

    /** Whether the certificate lives only in memory or in a folder of the file-based store. */
    public enum Mode { Memory, File }

    /** How the key-management / recovery files are kept; getExtensionName()[0] is their file extension. */
    public enum EncType {
        Default("der"), FingerPrint("fingerprint"), FingerPrintRecovery("fingerprintrecovery");

        private final String[] extensionName;

        EncType(String ext) { this.extensionName = new String[]{ext}; }

        public String[] getExtensionName() { return extensionName.clone(); }
    }

    /** The store's certificate kinds (codes 1 root CA, 2 CA, 3 user, as CertListMgr's list modes). */
    public enum CertType {
        RootCA(1, new String[0], new String[0], new String[]{"der"}),
        CA(2, new String[]{"yessign", "SignKorea", "KICA", "FendeTra", "TradeSign"}, new String[0], new String[]{"der"}),
        User(3, new String[]{"USER"}, new String[]{"signCert", "kmCert", "signPri", "kmPri"}, new String[]{"der"});

        private final int code;
        private final String[] dirNames, fileNames, extensionNames;

        CertType(int code, String[] dirNames, String[] fileNames, String[] extensionNames) {
            this.code = code;
            this.dirNames = dirNames;
            this.fileNames = fileNames;
            this.extensionNames = extensionNames;
        }

        public int getCode() { return code; }
        public String[] getDirNames() { return dirNames.clone(); }
        public String[] getFileNames() { return fileNames.clone(); }
        public String[] getExtensionNames() { return extensionNames.clone(); }
    }

    private static final AtomicLong HANDLES = new AtomicLong();

    private final int certType;
    private final Mode mode;
    private final EncType encType;
    private final long hCertObj = HANDLES.incrementAndGet();
    private String filePath;
    private byte[] encoded;
    private byte[] signPriKey;
    private byte[] kmCert;
    private byte[] kmPriKey;
    private long signCertSetAt;
    private long signPriKeySetAt;
    private X509Certificate x509;
    private Cert caCert;
    private Cert rootCACert;

    public Cert(int certType, byte[] certDer, byte[] signPri, byte[] kmCert, String path) throws USToolkitException {
        this.certType = certType;
        this.mode = path == null ? Mode.Memory : Mode.File;
        this.encType = EncType.Default;
        this.filePath = path;
        this.kmCert = kmCert;
        setSignCert(certDer);
        setSignPriKey(signPri);
        initCert();
    }

    /** An in-memory certificate; set its bytes, then initCert. */
    public Cert(int certType) {
        this(null, certType, EncType.Default, Mode.Memory);
    }

    /** A certificate of the file-based store kept in the folder path. */
    public Cert(String path, int certType) {
        this(path, certType, EncType.Default);
    }

    public Cert(String path, int certType, EncType encType) {
        this(path, certType, encType, Mode.File);
    }

    private Cert(String path, int certType, EncType encType, Mode mode) {
        this.filePath = path;
        this.certType = certType;
        this.encType = encType == null ? EncType.Default : encType;
        this.mode = mode;
    }

    public void setSignCert(byte[] der) {
        this.encoded = der;
        this.signCertSetAt = System.currentTimeMillis();
    }

    public void setSignPriKey(byte[] key) {
        this.signPriKey = key;
        this.signPriKeySetAt = System.currentTimeMillis();
    }

    /** Parses the signing certificate set before. */
    public void initCert() throws USToolkitException {
        if (encoded == null) throw new USToolkitException("no certificate");
        try {
            this.x509 = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(encoded));
        } catch (Exception e) {
            throw new USToolkitException(e.toString());
        }
    }

    public Mode getMode() { return mode; }
    public EncType getEncType() { return encType; }
    public long getHCertObj() { return hCertObj; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String path) { this.filePath = path; }
    public void setCACert(Cert cert) { this.caCert = cert; }
    public Cert getRootCACert() { return rootCACert; }
    public void setRootCACert(Cert cert) { this.rootCACert = cert; }

    public byte[] getBSignPriKey() { return signPriKey != null ? signPriKey : readStored(getSignPrikeyFilename()); }
    public byte[] getBKMCert() { return kmCert != null ? kmCert : readStored(getKMCertFilename()); }
    public byte[] getBKMPriKey() { return kmPriKey != null ? kmPriKey : readStored(getKMPrikeyFilename()); }
    public byte[] getBSignPriKeyForRecovery() { return readStored(getSignPrikeyRecoveryFilename()); }
    public byte[] getBKMPriKeyForRecovery() { return readStored(getKMPrikeyRecoveryFilename()); }

    /** When the signing certificate's data dates from: its file's time in the store, else when it was set. */
    public long getDateOfSignCert() { return dateOf(getSignCertFilename(), signCertSetAt); }
    public long getDateOfSignPrikey() { return dateOf(getSignPrikeyFilename(), signPriKeySetAt); }

    public String getSignCertFilename() { return userFile(0, CertType.User.getExtensionNames()[0]); }
    public String getSignPrikeyFilename() { return userFile(2, CertType.User.getExtensionNames()[0]); }
    public String getKMCertFilename() { return userFile(1, encType.getExtensionName()[0]); }
    public String getKMPrikeyFilename() { return userFile(3, encType.getExtensionName()[0]); }
    /** The recovery pair CertListMgr.addUserCertRecovery writes: the encryption key in slot 1, the private key in 3. */
    public String getKMPrikeyRecoveryFilename() { return userFile(1, EncType.FingerPrintRecovery.getExtensionName()[0]); }
    public String getSignPrikeyRecoveryFilename() { return userFile(3, EncType.FingerPrintRecovery.getExtensionName()[0]); }

    public String getSubjectKeyIdentifier() {
        byte[] v = x509.getExtensionValue(Extension.subjectKeyIdentifier.getId());
        if (v == null) return null;
        return hex(org.bouncycastle.asn1.x509.SubjectKeyIdentifier.getInstance(
                org.bouncycastle.asn1.ASN1OctetString.getInstance(v).getOctets()).getKeyIdentifier());
    }

    /** Same kind and same signing certificate bytes. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Cert)) return false;
        Cert c = (Cert) o;
        return certType == c.certType && encoded != null && Arrays.equals(encoded, c.encoded);
    }

    @Override
    public int hashCode() {
        return 31 * certType + Arrays.hashCode(encoded);
    }

    private static String userFile(int index, String ext) {
        return CertType.User.getFileNames()[index] + "." + ext;
    }

    private byte[] readStored(String name) {
        if (mode != Mode.File || filePath == null) return null;
        File f = new File(filePath, name);
        try {
            return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
        } catch (java.io.IOException e) {
            return null;
        }
    }

    private long dateOf(String name, long setAt) {
        if (mode == Mode.File && filePath != null) {
            File f = new File(filePath, name);
            if (f.isFile()) return f.lastModified();
        }
        return setAt;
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
