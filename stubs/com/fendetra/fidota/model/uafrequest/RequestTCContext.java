// Stand-in for the fidota SDK's RequestTCContext (context of a FIDO server request, sent as JSON by Gson).
package com.fendetra.fidota.model.uafrequest;

public class RequestTCContext {
    private String userName;
    private String deviceInfo;
    private String CODE;
    private String transaction;
    public String getTransaction() { return transaction; }
    public void setTransaction(String transaction) { this.transaction = transaction; }

    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getDeviceInfo() { return deviceInfo; }
    public void setDeviceInfo(String deviceInfo) { this.deviceInfo = deviceInfo; }
    public String getCODE() { return CODE; }
    public void setCODE(String CODE) { this.CODE = CODE; }
}
