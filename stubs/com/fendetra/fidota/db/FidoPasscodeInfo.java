// Stand-in for the fidota SDK's FidoPasscodeInfo (one row of its local FIDO database), filled by DBQuery.
package com.fendetra.fidota.db;

public class FidoPasscodeInfo {
    private String key;
    private int pinType;
    private String pureAuthErrorCount;
    private String certAuthErrorCount;
    private String regDate;

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public int getPinType() { return pinType; }
    public void setPinType(int pinType) { this.pinType = pinType; }
    public String getPureAuthErrorCount() { return pureAuthErrorCount; }
    public void setPureAuthErrorCount(String pureAuthErrorCount) { this.pureAuthErrorCount = pureAuthErrorCount; }
    public String getCertAuthErrorCount() { return certAuthErrorCount; }
    public void setCertAuthErrorCount(String certAuthErrorCount) { this.certAuthErrorCount = certAuthErrorCount; }
    public String getRegDate() { return regDate; }
    public void setRegDate(String regDate) { this.regDate = regDate; }
}
