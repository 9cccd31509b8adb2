// Stand-in for com.bradevan.mobile.android.I3GServiceProc (Bradevan FDS device-information SDK, not on any public
// registry). The FDS collection server is an outside service that is not rebuilt: a request reports to the
// delegate a result with the error "not available" and no data. The device key is a random id made once per
// installation and kept in the app's preferences.
package com.bradevan.mobile.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import com.bradevan.mobile.android.info.DeviceResult;
import java.util.UUID;

public class I3GServiceProc {
    public static final String ERROR_NOT_AVAILABLE = "not available";

    /** An I3GAsyncResponse; typed Object so this stand-in does not depend on the tree's listener file. */
    public Object delegate;
    private int serviceMode;
    private String serviceKey;

    public void setServiceMode(int mode) {
        this.serviceMode = mode;
    }

    public void setServiceKey(String key) {
        this.serviceKey = key;
    }

    public Object getDelegate() {
        return delegate;
    }

    public void setDelegate(Object delegate) {
        this.delegate = delegate;
    }

    public void requestDeviceInfo(Context context, String userId, int type, int connectTimeout, String clientTag, int port,
                                  String appName, String serviceCode, String resultKey1, String resultKey2) {
        final Object callback = delegate;
        if (callback == null) {
            return;
        }
        final DeviceResult result = new DeviceResult();
        result.setError(ERROR_NOT_AVAILABLE);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                callback.getClass().getMethod("i3GProcessFinish", DeviceResult.class).invoke(callback, result);
            } catch (Exception ignored) {
            }
        });
    }

    public void i3GGetEXData(Context context, String userId, int type, int connectTimeout, String clientTag, int port,
                             String appName, String serviceCode, String resultKey1, String resultKey2) {
        requestDeviceInfo(context, userId, type, connectTimeout, clientTag, port, appName, serviceCode, resultKey1, resultKey2);
    }

    public String getDeviceKey(Context context, int retryInterval, int readTimeout, int writeTimeout) {
        SharedPreferences prefs = context.getSharedPreferences("i3g_device", Context.MODE_PRIVATE);
        String key = prefs.getString("device_key", null);
        if (key == null) {
            key = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_key", key).apply();
        }
        return key;
    }

    private int packetVer;
    private String useHttpsNAT;

    public void setPacketVer(int packetVer) {
        this.packetVer = packetVer;
    }

    public void setUseHttpsNAT(String useHttpsNAT) {
        this.useHttpsNAT = useHttpsNAT;
    }

    /** The FDS engine that gathers the encrypted device information is not rebuilt: no data. */
    public String GetMDUInfo(Context context, int type, int connectTimeout, int readTimeout) {
        return null;
    }
}
