// Stand-in for the fidota SDK's RequestRegistrationContext (context of a FIDO server request, sent as JSON by Gson).
package com.fendetra.fidota.model.uafrequest;

public class RequestRegistrationContext {
    private String userName;
    private String deviceInfo;
    private String CODE;

    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getDeviceInfo() { return deviceInfo; }
    public void setDeviceInfo(String deviceInfo) { this.deviceInfo = deviceInfo; }
    public String getCODE() { return CODE; }
    public void setCODE(String CODE) { this.CODE = CODE; }
}
