// Stand-in for com.tms.sdk.bean.APIResult (TMS/UMS push SDK, not on any public registry).
package com.tms.sdk.bean;

import org.json.JSONObject;

public class APIResult {
    private final String code;
    private final String msg;
    private final JSONObject data;

    public APIResult(String code, String msg, JSONObject data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public JSONObject getData() {
        return data;
    }
}
