// Stand-in for com.telsarix.enginesdk.up.EngineManagerWrapper (Telsarix mobile security engine SDK, not on any public registry).
// Reports the ABI the engine's native libraries are chosen for: the device's first supported ABI.
package com.telsarix.enginesdk.up;

import android.os.Build;

public final class EngineManagerWrapper {
    private EngineManagerWrapper() {
    }

    public static String getCurrentABI() {
        String[] abis = Build.SUPPORTED_ABIS;
        return abis != null && abis.length > 0 ? abis[0] : Build.CPU_ABI;
    }
}
