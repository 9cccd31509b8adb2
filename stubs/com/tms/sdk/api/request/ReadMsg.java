// Stand-in for com.tms.sdk.api.request.ReadMsg (TMS/UMS push SDK, not on any public registry): reports read
// messages to the TMS server through APIManager and, once accepted, marks them read in the local store.
package com.tms.sdk.api.request;

import android.content.Context;
import com.tms.sdk.api.APIManager;
import org.json.JSONArray;
import org.json.JSONObject;

public class ReadMsg extends BaseRequest {
    public ReadMsg(Context c) {
        super(c);
    }

    public void request(final JSONArray reads, final APIManager.APICallback c) {
        JSONObject param = new JSONObject();
        try {
            param.put("reads", reads);
        } catch (Exception ignored) {
        }
        mApiManager.call("readMsg.m", param, (code, json) -> {
            if (APIManager.CODE_SUCCESS.equals(code) && reads != null) {
                for (int i = 0; i < reads.length(); i++) {
                    JSONObject o = reads.optJSONObject(i);
                    if (o != null) {
                        mDB.setReadYn(o.optString("msgId"), "Y");
                    }
                }
            }
            if (c != null) {
                c.response(code, json);
            }
        });
    }
}
