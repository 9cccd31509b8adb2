// Stand-in for com.selvetra.ks.KSX509 (Selvetra KS library's X.509 parser, not on any public registry): parses a DER
// certificate with BouncyCastle (names with the library's own KSX501Name) and fills the fields KSX509Util reads.
package com.selvetra.ks;

import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x509.CertificatePolicies;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.PolicyInformation;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.operator.DefaultAlgorithmNameFinder;

import java.math.BigInteger;

public class KSX509 {
    public KSX501Name subject;      // subject name
    public KSX501Name g;            // issuer name
    public byte[] d;                // subject Name, DER
    public byte[] b;                // issuer Name, DER
    public byte[] j;                // subjectPublicKey BIT STRING contents (for RSA the PKCS #1 RSAPublicKey DER)
    public String K;                // signature algorithm name
    public byte[] c;                // notBefore as its UTCTime (YYMMDDhhmmssZ) or GeneralizedTime (YYYYMMDDhhmmssZ) text
    public byte[] notAfter;         // notAfter, likewise
    public BigInteger a;            // serial number
    public byte[] f;                // serial number contents (two's complement bytes)
    public byte[] G;                // serial number INTEGER, DER
    public int M;                   // version number (1..3)
    public X509Extensions A = new X509Extensions();

    /** The extensions KSX509Util reads: the first certificate policy and the subject alternative name. */
    public static final class X509Extensions {
        public PolicyInfo certificatePolicies;   // null when the certificate has no policies
        public byte[] subjectAltName;            // GeneralNames DER (the extnValue contents), null when absent
    }

    public static final class PolicyInfo {
        public byte[] g;                         // the first policy OID's contents bytes
    }

    public KSX509() {
    }

    public KSX509(byte[] der) throws KSException {
        if (der == null) throw new KSException("no certificate data");
        try {
            TBSCertificate tbs = Certificate.getInstance(ASN1Primitive.fromByteArray(der)).getTBSCertificate();
            d = tbs.getSubject().getEncoded(ASN1Encoding.DER);
            b = tbs.getIssuer().getEncoded(ASN1Encoding.DER);
            subject = new KSX501Name(d, 0);
            g = new KSX501Name(b, 0);
            j = tbs.getSubjectPublicKeyInfo().getPublicKeyData().getOctets();
            K = new DefaultAlgorithmNameFinder().getAlgorithmName(tbs.getSignature());
            c = contents(tbs.getStartDate().toASN1Primitive().getEncoded(ASN1Encoding.DER));
            notAfter = contents(tbs.getEndDate().toASN1Primitive().getEncoded(ASN1Encoding.DER));
            a = tbs.getSerialNumber().getValue();
            f = a.toByteArray();
            G = tbs.getSerialNumber().getEncoded(ASN1Encoding.DER);
            M = tbs.getVersionNumber();
            Extensions ext = tbs.getExtensions();
            if (ext != null) {
                Extension cp = ext.getExtension(Extension.certificatePolicies);
                if (cp != null) {
                    PolicyInformation[] pi = CertificatePolicies.getInstance(cp.getParsedValue()).getPolicyInformation();
                    if (pi.length > 0) {
                        A.certificatePolicies = new PolicyInfo();
                        A.certificatePolicies.g = contents(pi[0].getPolicyIdentifier().getEncoded(ASN1Encoding.DER));
                    }
                }
                Extension san = ext.getExtension(Extension.subjectAlternativeName);
                if (san != null) A.subjectAltName = san.getExtnValue().getOctets();
            }
        } catch (KSException e) {
            throw e;
        } catch (Exception e) {
            throw new KSException("certificate does not parse: " + e.getMessage());
        }
    }

    /** The contents octets of a DER TLV. */
    static byte[] contents(byte[] tlv) {
        int pos = 1;
        int first = tlv[pos++] & 0xFF;
        if (first >= 0x80) pos += first & 0x7F;
        byte[] out = new byte[tlv.length - pos];
        System.arraycopy(tlv, pos, out, 0, out.length);
        return out;
    }
}
