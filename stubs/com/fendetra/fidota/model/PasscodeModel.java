// Stand-in for the fidota SDK's PasscodeModel (settings of one passcode authentication screen, taken from its intent).
package com.fendetra.fidota.model;

public class PasscodeModel {
    private String userName;
    private String authToken;
    private int operationType;
    private int errorCount;
    private int maxErrorCount;
    private boolean notMaxAuthCount;
    private int passcodeDataMode;
    private boolean passcodeInDirectMode;
    private int passcodeType;

    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getAuthToken() { return authToken; }
    public void setAuthToken(String authToken) { this.authToken = authToken; }
    public int getOperationType() { return operationType; }
    public void setOperationType(int operationType) { this.operationType = operationType; }
    public int getErrorCount() { return errorCount; }
    public void setErrorCount(int errorCount) { this.errorCount = errorCount; }
    public int getMaxErrorCount() { return maxErrorCount; }
    public void setMaxErrorCount(int maxErrorCount) { this.maxErrorCount = maxErrorCount; }
    public boolean isNotMaxAuthCount() { return notMaxAuthCount; }
    public void setNotMaxAuthCount(boolean notMaxAuthCount) { this.notMaxAuthCount = notMaxAuthCount; }
    public int getPasscodeDataMode() { return passcodeDataMode; }
    public void setPasscodeDataMode(int passcodeDataMode) { this.passcodeDataMode = passcodeDataMode; }
    public boolean isPasscodeInDirectMode() { return passcodeInDirectMode; }
    public void setPasscodeInDirectMode(boolean passcodeInDirectMode) { this.passcodeInDirectMode = passcodeInDirectMode; }
    public int getPasscodeType() { return passcodeType; }
    public void setPasscodeType(int passcodeType) { this.passcodeType = passcodeType; }
}
