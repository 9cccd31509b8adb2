// Stand-in for com.tms.sdk.api.APIManager (TMS/UMS push SDK, not on any public registry). The TMS push
// server is an outside service that is not rebuilt: every call answers with CODE_NOT_AVAILABLE and no body.
package com.tms.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import org.json.JSONObject;

public class APIManager {
    public static final String CODE_SUCCESS = "000";
    public static final String CODE_NOT_AVAILABLE = "-1";

    public interface APICallback {
        void response(String resultCode, JSONObject response);
    }

    private static APIManager instance;
    private final Context context;

    private APIManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized APIManager getInstance(Context context) {
        if (instance == null) {
            instance = new APIManager(context);
        }
        return instance;
    }

    public void call(String api, JSONObject param, final APICallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.response(CODE_NOT_AVAILABLE, null));
    }
}
