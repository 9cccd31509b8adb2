// Stand-in for com.telsarix.enginesdk.SDKMetaData (Telsarix mobile security engine SDK, not on any public registry).
// Build-time metadata of the engine's asset files; none is known, so the time is 0.
package com.telsarix.enginesdk;

public final class SDKMetaData {
    private SDKMetaData() {
    }

    public static long getLastModifiedTime(String assetPath) {
        return 0L;
    }
}
