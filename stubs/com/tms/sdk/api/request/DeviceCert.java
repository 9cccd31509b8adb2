// Stand-in for com.tms.sdk.api.request.DeviceCert (TMS/UMS push SDK, not on any public registry): registers
// the device with the TMS server through APIManager.
package com.tms.sdk.api.request;

import android.content.Context;
import com.tms.sdk.api.APIManager;
import com.tms.sdk.db.TMSDB;
import org.json.JSONObject;

public class DeviceCert extends BaseRequest {
    public DeviceCert(Context c) {
        super(c);
    }

    public void request(APIManager.APICallback c) {
        JSONObject param = new JSONObject();
        try {
            param.put("pushToken", TMSDB.getInstance(mContext).getKey("push_token"));
            param.put("custId", TMSDB.getInstance(mContext).getKey("cust_id"));
        } catch (Exception ignored) {
        }
        mApiManager.call("deviceCert.m", param, c);
    }
}
