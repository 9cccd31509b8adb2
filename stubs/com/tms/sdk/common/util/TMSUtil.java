// Stand-in for com.tms.sdk.common.util.TMSUtil (TMS/UMS push SDK, not on any public registry).
package com.tms.sdk.common.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class TMSUtil {
    private TMSUtil() {
    }

    /** The read report of one message, as ReadMsg sends it. */
    public static JSONObject getReadParam(String msgId) {
        JSONObject o = new JSONObject();
        try {
            o.put("msgId", msgId);
            o.put("workday", DateUtil.getNowDate());
        } catch (JSONException e) {
            CLog.e(e.getMessage());
        }
        return o;
    }
}
