// Stand-in for com.belrenix.aerox.aeroxsdk.SdkInfo (Aerox finger/palm SDK build info, not on any public registry):
// the SDK's version string, which SdkSettings stores as a default. The real build's number is not known here.
package com.belrenix.aerox.aeroxsdk;

public final class SdkInfo {
    private static final SdkInfo INSTANCE = new SdkInfo();

    private SdkInfo() {
    }

    public static SdkInfo getInstance() {
        return INSTANCE;
    }

    public String getVersion() {
        return "2.x";
    }
}
