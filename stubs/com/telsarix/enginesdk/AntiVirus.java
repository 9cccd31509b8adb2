// Stand-in for com.telsarix.enginesdk.AntiVirus (Telsarix mobile security engine SDK, not on any public registry).
// The scan engine is not rebuilt: it is never loaded and every scan is refused with ERROR_ENGINE_NOT_LOADED.
package com.telsarix.enginesdk;

import com.telsarix.enginesdk.av.ListScanCallback;
import com.telsarix.enginesdk.av.ListScanElement;
import com.telsarix.enginesdk.av.SingleScanCallback;
import com.telsarix.enginesdk.av.SingleScanElement;

public class AntiVirus {
    private static final AntiVirus INSTANCE = new AntiVirus();

    public static AntiVirus getInstance() {
        return INSTANCE;
    }

    public boolean isLoaded() {
        return false;
    }

    public void setEngineInfo() {
    }

    public int scan(ListScanElement element, ListScanCallback callback) {
        return SDKManager.ERROR_ENGINE_NOT_LOADED;
    }

    public int scan(SingleScanElement element, SingleScanCallback callback) {
        return SDKManager.ERROR_ENGINE_NOT_LOADED;
    }
}
