// Stand-in for com.telsarix.enginesdk.Updater (Telsarix mobile security engine SDK, not on any public registry).
// The engine update server is not rebuilt: updates are refused with ERROR_ENGINE_NOT_LOADED.
package com.telsarix.enginesdk;

import com.telsarix.enginesdk.up.UpdateCallback;

public class Updater {
    public static final class LICENSE_VERSION {
        public static final int LICENSE_VER_1_0 = 0x10;
        public static final int LICENSE_VER_1_1 = 0x11;
        public static final int LICENSE_VER_2_0 = 0x20;
    }

    public static final class UPDATE_SET {
        public static final int NONE = 0;
    }

    private static final Updater INSTANCE = new Updater();

    public static Updater getInstance() {
        return INSTANCE;
    }

    public boolean isLoaded() {
        return false;
    }

    public void setEngineInfo() {
    }

    public int update(Object element, UpdateCallback callback) {
        return SDKManager.ERROR_ENGINE_NOT_LOADED;
    }
}
