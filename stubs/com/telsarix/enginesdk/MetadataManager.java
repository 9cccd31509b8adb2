// Stand-in for com.telsarix.enginesdk.MetadataManager (Telsarix mobile security engine SDK, not on any public registry).
// Device and app metadata the engine collects natively; the native part is not loaded, so values are
// unknown (0 / null).
package com.telsarix.enginesdk;

public final class MetadataManager {
    public enum ID {
        METADATA_ID_APP_VERSION_CODE,
        METADATA_ID_DEVICE_NAME,
        METADATA_ID_APP_PACKAGE_NAME,
        METADATA_ID_ANDROID_ID
    }

    private MetadataManager() {
    }

    public static int getInt(ID id) {
        return 0;
    }

    public static String getString(ID id) {
        return null;
    }
}
