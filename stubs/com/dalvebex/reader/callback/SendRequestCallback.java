// Stand-in for com.dalvebex.reader.callback.SendRequestCallback (Dalvebex ID-card recognition SDK, not on any public registry).
package com.dalvebex.reader.callback;

import org.json.JSONObject;

public interface SendRequestCallback {
    void onResponse(int httpStatus, JSONObject response);

    void onFailure(Exception e);
}
