// Stand-in for com.bradevan.mobile.android.SharableStorage (Bradevan FDS device-information SDK, not on any public
// registry): the SDK's process-wide key/value settings (e.g. "WASUrl", the WAS collection address).
package com.bradevan.mobile.android;

import java.util.concurrent.ConcurrentHashMap;

public final class SharableStorage extends ConcurrentHashMap<String, String> {
    private static final SharableStorage INSTANCE = new SharableStorage();

    private SharableStorage() {
    }

    public static SharableStorage getInstance() {
        return INSTANCE;
    }
}
