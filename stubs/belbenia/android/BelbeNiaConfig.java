// Stand-in for belbenia.android.BelbeNiaConfig (settings of the Belbenia monitoring SDK, not on any public registry; its core
// belbenia.android.core is in the tree): the values the app sets through the dispatcher and the SDK core reads.
package belbenia.android;

public class BelbeNiaConfig {
    private String appId = "";
    private String serverUrl = "";
    private String uuid = "";
    private boolean debugEnabled = false;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public boolean isMonitoringEnabled() {
        return true;
    }

    public boolean isSessionEventMonitoringEnabled() {
        return true;
    }

    public boolean isPageEventMonitoringEnabled() {
        return true;
    }

    public boolean isNetworkMonitoringEnabled() {
        return true;
    }

    public boolean isErrorMonitoringEnabled() {
        return true;
    }

    public boolean isTraceEventMonitoringEnabled() {
        return true;
    }

    public boolean isTraceEventCollectEnabled() {
        return true;
    }
}
