// Stand-in for com.soltato.dstoolkit.cert.X509Certificate (Soltato DSToolkit V3.0 crypto SDK, not on any
// public registry): a DER X.509 certificate read with BouncyCastle; DNs as "cn=..,ou=..,o=..,c=.." (leaf first),
// identifiers in hex, Korean NPKI identify data (real name, VID) from subjectAltName otherName 1.2.410.200004.10.1.1.
package com.soltato.dstoolkit.cert;

import com.soltato.dstoolkit.exception.DSToolkitException;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERPrintableString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x500.AttributeTypeAndValue;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.asn1.x509.AccessDescription;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.AuthorityInformationAccess;
import org.bouncycastle.asn1.x509.AuthorityKeyIdentifier;
import org.bouncycastle.asn1.x509.CRLDistPoint;
import org.bouncycastle.asn1.x509.CertificatePolicies;
import org.bouncycastle.asn1.x509.DistributionPoint;
import org.bouncycastle.asn1.x509.DistributionPointName;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.asn1.x509.PolicyInformation;
import org.bouncycastle.asn1.x509.PolicyQualifierInfo;
import org.bouncycastle.asn1.x509.SubjectKeyIdentifier;
import org.bouncycastle.asn1.x509.UserNotice;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.operator.DefaultAlgorithmNameFinder;
import org.bouncycastle.util.encoders.Hex;

import com.soltato.dstoolkit.crypto.PublicKey;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class X509Certificate {
    static final ASN1ObjectIdentifier NPKI_IDENTIFY_DATA = new ASN1ObjectIdentifier("1.2.410.200004.10.1.1");

    private final byte[] cert;
    private final X509CertificateHolder holder;

    public X509Certificate(byte[] cert) throws DSToolkitException {
        if (cert == null || cert.length == 0) throw new DSToolkitException("The cert is empty. You must input a value for it.");
        try {
            this.holder = new X509CertificateHolder(cert);
        } catch (Exception e) {
            throw new DSToolkitException("Invalid certificate: " + e.getMessage(), e);
        }
        this.cert = cert;
    }

    public static X509Certificate getInstance(byte[] cert) throws DSToolkitException {
        return new X509Certificate(cert);
    }

    public byte[] getCert() {
        return cert;
    }

    X509CertificateHolder holder() {
        return holder;
    }

    public int getVersion() {
        return holder.getVersionNumber();
    }

    public BigInteger getSerialNumber() {
        return holder.getSerialNumber();
    }

    public String getIssuerDN() {
        return dnString(holder.getIssuer());
    }

    public String getSubjectDN() {
        return dnString(holder.getSubject());
    }

    public Date getNotBefore() {
        return holder.getNotBefore();
    }

    public Date getNotAfter() {
        return holder.getNotAfter();
    }

    public PublicKey getSubjectPublicKeyInfo() throws DSToolkitException {
        try {
            return PublicKey.fromSpki(holder.getSubjectPublicKeyInfo().getEncoded());
        } catch (java.io.IOException e) {
            throw new DSToolkitException("Invalid public key: " + e.getMessage(), e);
        }
    }

    /** e.g. "sha256 With RSA" (hash first, in lower case). */
    public String getSigAlgName() {
        AlgorithmIdentifier alg = holder.getSignatureAlgorithm();
        String name = new DefaultAlgorithmNameFinder().getAlgorithmName(alg);
        String upper = name.toUpperCase(Locale.ROOT);
        int with = upper.indexOf("WITH");
        if (with < 0) return name;
        String keyAlg = name.substring(with + 4).replace("ENCRYPTION", "").replace("Encryption", "");
        return name.substring(0, with).replace("-", "").toLowerCase(Locale.ROOT) + " With " + keyAlg;
    }

    public String getKeyUsage() {
        KeyUsage ku = KeyUsage.fromExtensions(holder.getExtensions());
        if (ku == null) return "";
        String[] names = {"digitalSignature", "nonRepudiation", "keyEncipherment", "dataEncipherment",
                "keyAgreement", "keyCertSign", "crlSign", "encipherOnly", "decipherOnly"};
        int[] bits = {KeyUsage.digitalSignature, KeyUsage.nonRepudiation, KeyUsage.keyEncipherment,
                KeyUsage.dataEncipherment, KeyUsage.keyAgreement, KeyUsage.keyCertSign, KeyUsage.cRLSign,
                KeyUsage.encipherOnly, KeyUsage.decipherOnly};
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            if (ku.hasUsages(bits[i])) {
                if (sb.length() > 0) sb.append(", ");
                sb.append(names[i]);
            }
        }
        return sb.toString();
    }

    public String getAuthorityKeyID() {
        AuthorityKeyIdentifier aki = AuthorityKeyIdentifier.fromExtensions(holder.getExtensions());
        return aki == null || aki.getKeyIdentifier() == null ? "" : Hex.toHexString(aki.getKeyIdentifier());
    }

    public String getSubjectKeyID() {
        SubjectKeyIdentifier ski = SubjectKeyIdentifier.fromExtensions(holder.getExtensions());
        return ski == null ? "" : Hex.toHexString(ski.getKeyIdentifier());
    }

    public String getAIA() {
        AuthorityInformationAccess aia = AuthorityInformationAccess.fromExtensions(holder.getExtensions());
        if (aia == null) return "";
        StringBuilder sb = new StringBuilder();
        for (AccessDescription ad : aia.getAccessDescriptions()) {
            if (sb.length() > 0) sb.append(", ");
            sb.append(ad.getAccessMethod().getId()).append("=").append(generalNameString(ad.getAccessLocation()));
        }
        return sb.toString();
    }

    public String getCRLDP() {
        Extension ext = holder.getExtension(Extension.cRLDistributionPoints);
        if (ext == null) return "";
        StringBuilder sb = new StringBuilder();
        for (DistributionPoint dp : CRLDistPoint.getInstance(ext.getParsedValue()).getDistributionPoints()) {
            DistributionPointName name = dp.getDistributionPoint();
            if (name == null || name.getType() != DistributionPointName.FULL_NAME) continue;
            for (GeneralName gn : GeneralNames.getInstance(name.getName()).getNames()) {
                if (sb.length() > 0) sb.append(", ");
                sb.append(generalNameString(gn));
            }
        }
        return sb.toString();
    }

    /** The policy OIDs, or (description) the user notice texts of the policies. */
    public String getCertPolicy(boolean description) {
        CertificatePolicies cp = CertificatePolicies.fromExtensions(holder.getExtensions());
        if (cp == null) return "";
        StringBuilder sb = new StringBuilder();
        for (PolicyInformation pi : cp.getPolicyInformation()) {
            String item = pi.getPolicyIdentifier().getId();
            if (description) {
                item = "";
                ASN1Sequence quals = pi.getPolicyQualifiers();
                if (quals != null) {
                    for (ASN1Encodable q : quals) {
                        PolicyQualifierInfo pq = PolicyQualifierInfo.getInstance(q);
                        if (pq.getPolicyQualifierId().getId().equals("1.3.6.1.5.5.7.2.2")) {
                            UserNotice un = UserNotice.getInstance(pq.getQualifier());
                            if (un.getExplicitText() != null) item = un.getExplicitText().getString();
                        }
                    }
                }
            }
            if (item.length() == 0) continue;
            if (sb.length() > 0) sb.append(", ");
            sb.append(item);
        }
        return sb.toString();
    }

    public String getSubjectAltName() {
        GeneralNames names = GeneralNames.fromExtensions(holder.getExtensions(), Extension.subjectAlternativeName);
        if (names == null) return "";
        StringBuilder sb = new StringBuilder();
        for (GeneralName gn : names.getNames()) {
            String s = gn.getTagNo() == GeneralName.otherName ? identifyRealName(gn) : generalNameString(gn);
            if (s == null) continue;
            if (sb.length() > 0) sb.append(", ");
            sb.append(s);
        }
        return sb.toString();
    }

    /** The holder's real name from the NPKI identify data. */
    public String getRealName() throws DSToolkitException {
        ASN1Sequence identify = identifyData();
        if (identify == null) throw new DSToolkitException("The certificate holds no identify data.");
        return ((ASN1String) identify.getObjectAt(0)).getString();
    }

    /**
     * Checks the holder's VID: virtualID = h(h(DER HashContent{ idn PrintableString, randomNum BIT STRING })),
     * h being the VID's hash algorithm (SHA-1 when absent). Throws when it does not match.
     */
    public void verifyVID(byte[] idn, byte[] random) throws DSToolkitException {
        if (idn == null || random == null) throw new DSToolkitException("The idn or random is null. You must input a value for it.");
        ASN1Sequence identify = identifyData();
        if (identify == null || identify.size() < 2) throw new DSToolkitException("The certificate holds no VID.");
        try {
            ASN1Sequence userInfo = ASN1Sequence.getInstance(identify.getObjectAt(1));
            ASN1Sequence vid = ASN1Sequence.getInstance(userInfo.getObjectAt(0));
            String hashName = "SHA-1";
            ASN1OctetString virtualId;
            if (vid.size() > 1) {
                AlgorithmIdentifier hashAlg = AlgorithmIdentifier.getInstance(vid.getObjectAt(0));
                hashName = new DefaultAlgorithmNameFinder().getAlgorithmName(hashAlg.getAlgorithm());
                virtualId = ASN1OctetString.getInstance(vid.getObjectAt(1));
            } else {
                virtualId = ASN1OctetString.getInstance(vid.getObjectAt(0));
            }
            byte[] content = new DERSequence(new ASN1Encodable[]{
                    new DERPrintableString(new String(idn, "US-ASCII")), new DERBitString(random)}).getEncoded("DER");
            MessageDigest md = MessageDigest.getInstance(hashName);
            byte[] computed = md.digest(md.digest(content));
            if (!Arrays.equals(computed, virtualId.getOctets())) throw new DSToolkitException("The VID does not match.");
        } catch (DSToolkitException e) {
            throw e;
        } catch (Exception e) {
            throw new DSToolkitException("VID check failed: " + e.getMessage(), e);
        }
    }

    private ASN1Sequence identifyData() {
        GeneralNames names = GeneralNames.fromExtensions(holder.getExtensions(), Extension.subjectAlternativeName);
        if (names == null) return null;
        for (GeneralName gn : names.getNames()) {
            if (gn.getTagNo() != GeneralName.otherName) continue;
            ASN1Sequence other = ASN1Sequence.getInstance(gn.getName());
            if (!NPKI_IDENTIFY_DATA.equals(other.getObjectAt(0))) continue;
            ASN1Primitive value = ASN1TaggedObject.getInstance(other.getObjectAt(1)).getExplicitBaseObject().toASN1Primitive();
            return ASN1Sequence.getInstance(value);
        }
        return null;
    }

    private String identifyRealName(GeneralName gn) {
        ASN1Sequence other = ASN1Sequence.getInstance(gn.getName());
        if (!NPKI_IDENTIFY_DATA.equals(other.getObjectAt(0))) return other.getObjectAt(0).toString();
        ASN1Sequence identify = ASN1Sequence.getInstance(
                ASN1TaggedObject.getInstance(other.getObjectAt(1)).getExplicitBaseObject().toASN1Primitive());
        return ((ASN1String) identify.getObjectAt(0)).getString();
    }

    private static String generalNameString(GeneralName gn) {
        ASN1Encodable name = gn.getName();
        if (name instanceof ASN1String) return ((ASN1String) name).getString();
        if (gn.getTagNo() == GeneralName.directoryName) return dnString(X500Name.getInstance(name));
        return name.toString();
    }

    static String dnString(X500Name name) {
        RDN[] rdns = name.getRDNs();
        StringBuilder sb = new StringBuilder();
        for (int i = rdns.length - 1; i >= 0; i--) {
            for (AttributeTypeAndValue atv : rdns[i].getTypesAndValues()) {
                String key = BCStyle.INSTANCE.oidToDisplayName(atv.getType());
                if (key == null) key = atv.getType().getId();
                if (sb.length() > 0) sb.append(",");
                sb.append(key.toLowerCase(Locale.ROOT)).append("=");
                ASN1Encodable v = atv.getValue();
                sb.append(v instanceof ASN1String ? ((ASN1String) v).getString() : IETFUtils.valueToString(v));
            }
        }
        return sb.toString();
    }
}
