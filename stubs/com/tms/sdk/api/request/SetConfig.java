// Stand-in for com.tms.sdk.api.request.SetConfig (TMS/UMS push SDK, not on any public registry): sends the
// message/notification flags to the TMS server through APIManager.
package com.tms.sdk.api.request;

import android.content.Context;
import com.tms.sdk.api.APIManager;
import org.json.JSONObject;

public class SetConfig extends BaseRequest {
    public SetConfig(Context c) {
        super(c);
    }

    public void request(String msgFlag, String notiFlag, APIManager.APICallback c) {
        JSONObject param = new JSONObject();
        try {
            param.put("msgFlag", msgFlag);
            param.put("notiFlag", notiFlag);
        } catch (Exception ignored) {
        }
        mDB.setKey("msg_flag", msgFlag);
        mDB.setKey("noti_flag", notiFlag);
        mApiManager.call("setConfig.m", param, c);
    }
}
