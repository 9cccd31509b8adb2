// Stand-in for com.samsung.android.sdk.healthdata.HealthDataStore (Samsung Health Data SDK, not on any public registry).
// The Samsung Health platform is not rebuilt: connecting always fails with PLATFORM_NOT_INSTALLED.
package com.samsung.android.sdk.healthdata;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class HealthDataStore {
    public interface ConnectionListener {
        void onConnected();

        void onConnectionFailed(HealthConnectionErrorResult error);

        void onDisconnected();
    }

    private final Context context;
    private final ConnectionListener listener;
    private boolean connected;

    public HealthDataStore(Context context, ConnectionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * connectService never connects here: it only posts PLATFORM_NOT_INSTALLED without a
     * resolution, so connected stays false, while the SDK binds to Samsung Health and calls
     * onConnected on success.
     */
    public void connectService() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onConnectionFailed(new HealthConnectionErrorResult(HealthConnectionErrorResult.PLATFORM_NOT_INSTALLED, false)));
        }
    }

    public void disconnectService() {
        if (connected) {
            connected = false;
            if (listener != null) {
                listener.onDisconnected();
            }
        }
    }

    void checkConnected() {
        if (!connected) {
            throw new IllegalStateException("HealthDataStore is not connected");
        }
    }
}
