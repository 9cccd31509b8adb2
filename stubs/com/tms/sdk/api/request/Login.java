// Stand-in for com.tms.sdk.api.request.Login (TMS/UMS push SDK, not on any public registry): logs the customer
// in to the TMS server through APIManager.
package com.tms.sdk.api.request;

import android.content.Context;
import com.tms.sdk.api.APIManager;
import org.json.JSONObject;

public class Login extends BaseRequest {
    public Login(Context c) {
        super(c);
    }

    public void request(String custId, APIManager.APICallback c) {
        JSONObject param = new JSONObject();
        try {
            param.put("custId", custId);
        } catch (Exception ignored) {
        }
        mDB.setKey("cust_id", custId);
        mApiManager.call("loginPms.m", param, c);
    }
}
