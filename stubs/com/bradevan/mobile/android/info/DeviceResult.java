// Stand-in for com.bradevan.mobile.android.info.DeviceResult (Bradevan FDS device-information SDK, not on any public registry): what one device-information request returned.
package com.bradevan.mobile.android.info;

public class DeviceResult {
    private String result, resultStr, natip, error, sDeviceInfo, trxNo, certName;

    public String getResult() { return result; }
    public void setResult(String v) { result = v; }
    public String getResultStr() { return resultStr; }
    public void setResultStr(String v) { resultStr = v; }
    public String getNatip() { return natip; }
    public void setNatip(String v) { natip = v; }
    public String getError() { return error; }
    public void setError(String v) { error = v; }
    public String getsDeviceInfo() { return sDeviceInfo; }
    public void setsDeviceInfo(String v) { sDeviceInfo = v; }
    public String getTrxNo() { return trxNo; }
    public void setTrxNo(String v) { trxNo = v; }
    public String getCertName() { return certName; }
    public void setCertName(String v) { certName = v; }
}
