/*
 * Holds one registered authentication record in memory as a mutable bean: key handle, certificate,
 * user and company identifiers, sequence references to passcode and fingerprint entries,
 * registration date, fingerprint UUID and index, auth type and key id. Values pass in and out only
 * through the getters and setters, which do no checks or conversion, so unset strings stay null
 * and unset ints stay 0. Several field names match column names in TableDef, but nothing here
 * reads or writes those columns.
 */
package com.fendetra.fidota.db;

public class FidoAuthInfo {
	private String keyHandle;
    private String companyCode;
    private String certificate;
    private String userName;
    private String passcodeInfoSeq;
    private String fingerprintInfoSeq;
    private String fingerprintUUID;
    private String regDate;
    /**
     * Reads 0 both when never set and when set to 0, so the two cases cannot be told apart here;
     * the same holds for authType.
     */
    private int fingerprintIndex;
    private int authType;
    private String keyId;

    public int getAuthType() {
        return authType;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public int getFingerprintIndex() {
        return fingerprintIndex;
    }

    public String getFingerprintInfoSeq() {
        return fingerprintInfoSeq;
    }

    public String getFingerprintUUID() {
        return fingerprintUUID;
    }

    public String getKeyHandle() {
        return keyHandle;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getPasscodeInfoSeq() {
        return passcodeInfoSeq;
    }

    public String getRegDate() {
        return regDate;
    }

    public String getUserName() {
        return userName;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setFingerprintIndex(int fingerprintIndex) {
        this.fingerprintIndex = fingerprintIndex;
    }

    public void setFingerprintInfoSeq(String fingerprintInfoSeq) {
        this.fingerprintInfoSeq = fingerprintInfoSeq;
    }

    public void setFingerprintUUID(String fingerprintUUID) {
        this.fingerprintUUID = fingerprintUUID;
    }

    public void setKeyHandle(String keyHandle) {
        this.keyHandle = keyHandle;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setPasscodeInfoSeq(String passcodeInfoSeq) {
        this.passcodeInfoSeq = passcodeInfoSeq;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

	@Override
	public String toString() {
		// Puts keyId first and starts keyHandle and certificate on new lines through the embedded
		// \n; a null field prints as the text null inside quotes, for example keyId='null'.
		return "FidoAuthInfo{" +
				"keyId='" + keyId + '\'' +
				", userName='" + userName + '\'' +
				", companyCode='" + companyCode + '\'' +
				", passcodeInfoSeq='" + passcodeInfoSeq + '\'' +
				", fingerprintInfoSeq='" + fingerprintInfoSeq + '\'' +
				", fingerprintUUID='" + fingerprintUUID + '\'' +
				", regDate='" + regDate + '\'' +
				", fingerprintIndex=" + fingerprintIndex +
				", authType=" + authType +
				",\nkeyHandle='" + keyHandle + '\'' +
				",\ncertificate='" + certificate + '\'' +
				'}';
	}
}
