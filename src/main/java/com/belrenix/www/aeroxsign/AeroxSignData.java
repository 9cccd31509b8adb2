/*
 * Carries one AeroxSign fingerprint job in both directions: callers fill the request fields
 * through setters, and the result fields are written and read back in pairs. Values are stored as
 * given, not copied, so changing a list or byte array after setting it changes what this object
 * holds, and getters return the stored array itself. makePrivateInfo and
 * getBioIndexFromPrivateInfo read no fields: the first joins four values with '|', and the second
 * splits such a string, checks the auth code and returns the finger index.
 */
package com.belrenix.www.aeroxsign;

import android.app.Activity;

import java.util.ArrayList;

/** Request settings for the AeroxSign fingerprint screens and the result they hand back. */
public class AeroxSignData {
    /**
     * Request fields: privateInfo is the only one with a getter, and the rest are write-only in
     * this class.
     */
    private String serialNumber;
    private Activity activity;
    private String siteID;
    private String authCode;
    private String serviceCode;
    private String serviceID;
    private String userType;
    private String privateInfo;
    private String serverPublicKeyVer;
    private String serverPublicKey;
    private int requestCountOfAuthTemplate;
    private ArrayList<String> systemMessage;
    private int systemTextColor;
    private int systemButtonColor;
    private boolean newUXMode;
    private boolean screenCaptureSecureFlag;
    private boolean skipTutorialFlag;
    private boolean singleMatchFlag;
    private boolean backwardButtonExitFlag;

    /**
     * Result fields: each has a getter except isSuccessTwoFingers and qrCodeData, which can only
     * be set here.
     */
    private String jobFlag;
    private int resultCode;
    private String resultStrCode;
    private byte[] eTemplate;
    private byte[] eTemplateHash;
    private byte[] eSecretKey;
    private boolean isSuccessTwoFingers;
    private int resultCountOfAuthTemplate;
    private ArrayList<byte[]> eTemplateArray;
    private ArrayList<byte[]> eTemplateHashArray;
    private ArrayList<byte[]> eSecretKeyArray;
    private String qrCodeData;

    public void setSerialNumber(String serialNumber) { this.serialNumber = serialNumber; }
    public void setActivity(Activity activity) { this.activity = activity; }
    public void setSiteID(String siteID) { this.siteID = siteID; }
    public void setAuthCode(String authCode) { this.authCode = authCode; }
    public void setServiceCode(String serviceCode) { this.serviceCode = serviceCode; }
    public void setServiceID(String serviceID) { this.serviceID = serviceID; }
    public void setUserType(String userType) { this.userType = userType; }
    public void setPrivateInfo(String privateInfo) { this.privateInfo = privateInfo; }
    public String getPrivateInfo() { return privateInfo; }
    public void setServerPublicKeyVer(String serverPublicKeyVer) { this.serverPublicKeyVer = serverPublicKeyVer; }
    public void setServerPublicKey(String serverPublicKey) { this.serverPublicKey = serverPublicKey; }
    public void setRequestCountOfAuthTemplate(int count) { this.requestCountOfAuthTemplate = count; }
    public void setSystemMessage(ArrayList<String> systemMessage) { this.systemMessage = systemMessage; }
    public void setSystemTextColor(int color) { this.systemTextColor = color; }
    public void setSystemButtonColor(int color) { this.systemButtonColor = color; }
    public void setNewUXMode(boolean newUXMode) { this.newUXMode = newUXMode; }
    public void setScreenCaptureSecureFlag(boolean flag) { this.screenCaptureSecureFlag = flag; }
    public void setSkipTutorialFlag(boolean flag) { this.skipTutorialFlag = flag; }
    public void setSingleMatchFlag(boolean flag) { this.singleMatchFlag = flag; }
    public void setBackwardButtonExitFlag(boolean flag) { this.backwardButtonExitFlag = flag; }

    public void setJobFlag(String jobFlag) { this.jobFlag = jobFlag; }
    public String getJobFlag() { return jobFlag; }
    public void setResultCode(int resultCode) { this.resultCode = resultCode; }
    public int getResultCode() { return resultCode; }
    public void setResultStrCode(String resultStrCode) { this.resultStrCode = resultStrCode; }
    public String getResultStrCode() { return resultStrCode; }
    public void setETemplate(byte[] eTemplate) { this.eTemplate = eTemplate; }
    public byte[] getETemplate() { return eTemplate; }
    public void setETemplateHash(byte[] eTemplateHash) { this.eTemplateHash = eTemplateHash; }
    public byte[] getETemplateHash() { return eTemplateHash; }
    public void setESecretKey(byte[] eSecretKey) { this.eSecretKey = eSecretKey; }
    public byte[] getESecretKey() { return eSecretKey; }
    public void setIsSuccessTwoFingers(boolean isSuccessTwoFingers) { this.isSuccessTwoFingers = isSuccessTwoFingers; }
    public void setResultCountOfAuthTemplate(int count) { this.resultCountOfAuthTemplate = count; }
    public int getResultCountOfAuthTemplate() { return resultCountOfAuthTemplate; }
    public void setETemplateArray(ArrayList<byte[]> array) { this.eTemplateArray = array; }
    public ArrayList<byte[]> getETemplateArray() { return eTemplateArray; }
    public void setETemplateHashArray(ArrayList<byte[]> array) { this.eTemplateHashArray = array; }
    public ArrayList<byte[]> getETemplateHashArray() { return eTemplateHashArray; }
    public void setESecretKeyArray(ArrayList<byte[]> array) { this.eSecretKeyArray = array; }
    public ArrayList<byte[]> getESecretKeyArray() { return eSecretKeyArray; }
    public void setQRCodeDATA(String qrCodeData) { this.qrCodeData = qrCodeData; }

    /** Private info string: auth code, gender, age and finger index joined by '|'. */
    public String makePrivateInfo(String authCode, int gender, int age, int fingerIndex) {
        // String concatenation writes the ints in decimal, so makePrivateInfo("A1", 1, 30, 2)
        // returns "A1|1|30|2"; a '|' inside authCode adds a part, and the result then no longer
        // parses back.
        return authCode + "|" + gender + "|" + age + "|" + fingerIndex;
    }

    /** Finger index held in a private info string made by makePrivateInfo, or -1. */
    public int getBioIndexFromPrivateInfo(String privateInfo, String authCode) {
        if (privateInfo == null) return -1;
        // split takes a regex, so the bar is escaped; trailing empty parts are dropped, so
        // "A1|1|30|" yields three parts and -1.
        String[] parts = privateInfo.split("\\|");
        // Exactly four parts are required, and a null authCode skips the code check: "A1|1|30|2"
        // gives 2 with "A1" or null, and -1 with "B2".
        if (parts.length != 4 || (authCode != null && !authCode.equals(parts[0]))) return -1;
        try {
            // A non-numeric last part such as "A1|1|30|x" ends in NumberFormatException and is
            // reported as -1 like every other mismatch, so a stored index of -1 looks the same as
            // a failure.
            return Integer.parseInt(parts[3]);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
