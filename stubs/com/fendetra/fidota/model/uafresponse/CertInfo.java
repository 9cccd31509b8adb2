// Stand-in for com.fendetra.fidota.model.uafresponse.CertInfo (Fendetra FIDO/security toolkit SDK, not on any public registry). Certificate fields sent back to the FIDO server.
package com.fendetra.fidota.model.uafresponse;

public class CertInfo {
    private String version;
    private String serial;
    private String signatureAlgorithm;
    private String issuerDN;
    private String validityNotBefore;
    private String validityNotAfter;
    private String subjectDN;
    private String publicKeyAlgorithm;
    private String publicKeyInfo;
    private String subjectAltName;
    private String authorityKeyIdentifier;
    private String authorityKeyIdentifierInfo;
    private String keyUsage;
    private String certPolicy;
    private String certCPS;
    private String certUserNotice;
    private String signAlgType;

    public CertInfo(String version, String serial, String signatureAlgorithm, String issuerDN, String validityNotBefore, String validityNotAfter, String subjectDN, String publicKeyAlgorithm, String publicKeyInfo, String subjectAltName, String authorityKeyIdentifier, String authorityKeyIdentifierInfo, String keyUsage, String certPolicy, String certCPS, String certUserNotice, String signAlgType) {
        this.version = version;
        this.serial = serial;
        this.signatureAlgorithm = signatureAlgorithm;
        this.issuerDN = issuerDN;
        this.validityNotBefore = validityNotBefore;
        this.validityNotAfter = validityNotAfter;
        this.subjectDN = subjectDN;
        this.publicKeyAlgorithm = publicKeyAlgorithm;
        this.publicKeyInfo = publicKeyInfo;
        this.subjectAltName = subjectAltName;
        this.authorityKeyIdentifier = authorityKeyIdentifier;
        this.authorityKeyIdentifierInfo = authorityKeyIdentifierInfo;
        this.keyUsage = keyUsage;
        this.certPolicy = certPolicy;
        this.certCPS = certCPS;
        this.certUserNotice = certUserNotice;
        this.signAlgType = signAlgType;
    }
}
