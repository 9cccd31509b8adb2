// Stand-in for com.quavifen.api.Property (Quavifen queue SDK connection and UI settings).
package com.quavifen.api;

public class Property {
    private static final Property DEFAULT = new Property();

    private String protocol = "https";
    private String host = "";
    private int port;
    private int timeout;
    private int retry;
    private int uiWaitTimeLimit;
    private int uiWaitCountLimit;
    private int uiNextCountLimit;

    public static Property getDefaultInstance() {
        return DEFAULT;
    }

    public void setProtocol(String protocol) { this.protocol = protocol; }
    public void setHost(String host) { this.host = host; }
    public void setPort(int port) { this.port = port; }
    public void setTimeout(int timeout) { this.timeout = timeout; }
    public void setRetry(int retry) { this.retry = retry; }
    public int getUiWaitTimeLimit() { return uiWaitTimeLimit; }
    public int getUiWaitCountLimit() { return uiWaitCountLimit; }
    public int getUiNextCountLimit() { return uiNextCountLimit; }
}
