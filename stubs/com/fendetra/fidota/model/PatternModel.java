// Stand-in for the fidota SDK's PatternModel (settings of one pattern authentication screen, taken from its intent).
package com.fendetra.fidota.model;

public class PatternModel {
    private String userName;
    private String authToken;
    private int operationType;
    private int errorCount;
    private int maxErrorCount;
    private boolean notMaxAuthCount;
    private int patternDataMode;
    private boolean patternInDirectMode;
    private int patternType;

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
    public int getPatternDataMode() { return patternDataMode; }
    public void setPatternDataMode(int patternDataMode) { this.patternDataMode = patternDataMode; }
    public boolean isPatternInDirectMode() { return patternInDirectMode; }
    public void setPatternInDirectMode(boolean patternInDirectMode) { this.patternInDirectMode = patternInDirectMode; }
    public int getPatternType() { return patternType; }
    public void setPatternType(int patternType) { this.patternType = patternType; }
}
