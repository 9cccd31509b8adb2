// Stand-in for com.telsarix.enginesdk.AHLOHAClient (Telsarix mobile security engine SDK, not on any public registry).
// The engine's error-report client; the report server is not available, so errors are only logged.
package com.telsarix.enginesdk;

public final class AHLOHAClient {
    private AHLOHAClient() {
    }

    public static void sendError(int category, int command, int result) {
        SDKLogger.normalLog("AHLOHAClient", "error ( " + category + ", " + command + ", " + result + " )");
    }
}
