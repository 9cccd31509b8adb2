// Stand-in for com.soltato.jcaos.cmp.CMPInformation (Soltato jCAOS library, not on any public registry): the state a
// CMP exchange carries between PKIMessageGenerator calls (CA kind, certificates, keys, nonces, request options).
// Only the members PKIMessageGenerator reads and writes; the CA_* and ReasonFlags_* values are not public (CA_*
// numbering guessed; ReasonFlags_* are the RFC 5280 CRLReason codes).
package com.soltato.jcaos.cmp;

import com.soltato.jcaos.asn1.cmp.StatusInfo;
import com.soltato.jcaos.pkcs.PKCS8PrivateKeyInfo;
import com.soltato.jcaos.x509.X509CertPath;
import com.soltato.jcaos.x509.X509Certificate;

public class CMPInformation {
    public static final int CA_YES_SIGN = 0;
    public static final int CA_SIGN_GATE = 1;
    public static final int CA_CROSS_CERT = 2;
    public static final int CA_KOSCOM = 3;
    public static final int CA_KTNET = 4;
    public static final int CA_INITECH = 5;

    public static final int ReasonFlags_keyCompromise = 1;
    public static final int ReasonFlags_cACompromise = 2;
    public static final int ReasonFlags_affiliationChanged = 3;
    public static final int ReasonFlags_superseded = 4;
    public static final int ReasonFlags_cessationOfOperation = 5;
    public static final int ReasonFlags_certificateHold = 6;
    public static final int ReasonFlags_privilegeWithdrawn = 9;
    public static final int ReasonFlags_aACompromise = 10;

    int caType = CA_YES_SIGN;
    String caEnvInfo;
    X509Certificate caCert;
    X509Certificate kmCert;
    PKCS8PrivateKeyInfo caPriKey;
    X509CertPath caPubs;
    boolean caKeyGen;

    String certType = "both";
    String keyAlg = "RSA";
    String kmKeyAlg = "";
    String curveName = "secp256r1";
    int keyLength = 2048;
    String hashAlg = "SHA256";
    boolean genNewKey;
    boolean keepValidity;
    boolean useHSM;
    boolean kmVid;
    String idn;

    byte[] refNum;
    byte[] authCode;
    byte[] senderNonce;
    byte[] recipNonce;

    X509Certificate userSignCert;
    X509Certificate userKmCert;
    PKCS8PrivateKeyInfo userSignPriKey;
    PKCS8PrivateKeyInfo userKmPriKey;
    PKCS8PrivateKeyInfo signPriKeyInfo;
    PKCS8PrivateKeyInfo kmPriKeyInfo;

    X509Certificate issuedSignCert;
    X509Certificate issuedKmCert;
    X509Certificate revokedSignCert;
    X509Certificate revokedKmCert;
    StatusInfo statusInfo;
    int revokeReason;

    /** The CA's key-management (encryption) certificate. */
    public X509Certificate getKmCert() {
        return kmCert;
    }

    /** The hash algorithm name for signatures, POP and the password MAC ("SHA1", "SHA256"). */
    public String getHashAlg() {
        return hashAlg;
    }
}
