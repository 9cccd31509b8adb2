// Stand-in for com.telsarix.enginesdk.SDKCommandLog (Telsarix mobile security engine SDK, not on any public registry).
// Logs the start, result or failure of one engine command through SDKLogger.
package com.telsarix.enginesdk;

public class SDKCommandLog {
    private static final String TAG = "SDKCommandLog";
    private final int command;

    public SDKCommandLog(int command, boolean verbose, int level) {
        this.command = command;
    }

    public void printStart() {
        SDKLogger.normalLog(TAG, "command ( " + command + " ) start");
    }

    public void printDone(int result) {
        SDKLogger.normalLog(TAG, "command ( " + command + " ) done ( " + result + " )");
    }

    public void printThrowable(Throwable e) {
        SDKLogger.normalLog(TAG, "command ( " + command + " ) failed: " + e);
    }
}
