// Stand-in for the fidota SDK's BiometricModel (settings of one biometric authentication screen, taken from its intent).
package com.fendetra.fidota.model;

public class BiometricModel {
    private String userName;
    private String authToken;
    private int operationType;
    private int errorCount;
    private int maxErrorCount;
    private boolean notMaxAuthCount;
    private boolean useBioMetric;
    private String title;
    private String subTitle;
    private String description;
    private String cancelText;
    private int allowedAuthenticator;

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
    public boolean isUseBioMetric() { return useBioMetric; }
    public void setUseBioMetric(boolean useBioMetric) { this.useBioMetric = useBioMetric; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSubTitle() { return subTitle; }
    public void setSubTitle(String subTitle) { this.subTitle = subTitle; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getCancelText() { return cancelText; }
    public void setCancelText(String cancelText) { this.cancelText = cancelText; }
    public int getAllowedAuthenticator() { return allowedAuthenticator; }
    public void setAllowedAuthenticator(int allowedAuthenticator) { this.allowedAuthenticator = allowedAuthenticator; }
}
