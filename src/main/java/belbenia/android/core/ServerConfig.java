/*
 * Plain holder of settings whose public, mutable fields start at the defaults below, so any code
 * in the package can overwrite them; configJson starts out null.
 */
package belbenia.android.core;

import java.util.HashSet;

import org.json.JSONObject;

class ServerConfig {
    public JSONObject configJson;

    public int activeType;
    public int transactionTimeout = 1 * 60000;
    public int sendingInterval = 3000;
    /**
     * 500 * 1000 evaluates to 500000; stacktraceLimit uses the same value.
     */
    public int crashLogLimit = 500 * 1000;
    public int stacktraceLimit = 500 * 1000;
    public int eventLimit1 = 100;
    public int eventLimit2 = 1000;
    public int traceEventLimit1 = 50;
    public int traceEventLimit2 = 500;
    public int countEventLimit1 = 50;
    public int countEventLimit2 = 100;
    public boolean debugLog; // Debug Log 출력 여부
    public int traceDataTime = 30000;
    public boolean resourceTimingCollect = true;
    public int resourceTimingTimeThreshold = 0;
    public boolean webViewNetworkCollect = false;
    /**
     * Empty rather than null by default, like the header and body sets below, so callers can
     * iterate or test membership without a null check.
     */
    public String[] urlFilteringPatterns = new String[0];

    public HashSet<String> httpRequestHeader = new HashSet<>();
    public HashSet<String> httpResponseHeader = new HashSet<>();
    public HashSet<String> httpResponseBodyType = new HashSet<>();
    public HashSet<String> httpResponseBody = new HashSet<>();

    public boolean gzipCompressEnabled = false;
    /**
     * Compression starts disabled with level 0.
     */
    public int gzipCompressLevel = 0;
}
