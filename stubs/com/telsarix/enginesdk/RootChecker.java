// Stand-in for com.telsarix.enginesdk.RootChecker (Telsarix mobile security engine SDK, not on any public registry).
// The rooting-check engine is not rebuilt: it is never loaded and checks are refused with ERROR_ENGINE_NOT_LOADED.
package com.telsarix.enginesdk;

import com.telsarix.enginesdk.rc.RootCheckCallback;
import com.telsarix.enginesdk.rc.RootCheckElement;

public class RootChecker {
    private static final RootChecker INSTANCE = new RootChecker();

    public static RootChecker getInstance() {
        return INSTANCE;
    }

    public boolean isLoaded() {
        return false;
    }

    public void setEngineInfo() {
    }

    public int startCheck(RootCheckElement element, RootCheckCallback callback) {
        return SDKManager.ERROR_ENGINE_NOT_LOADED;
    }
}
