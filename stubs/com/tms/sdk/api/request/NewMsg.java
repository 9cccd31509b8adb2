// Stand-in for com.tms.sdk.api.request.NewMsg (TMS/UMS push SDK, not on any public registry): asks the TMS
// server for new messages through APIManager; messages it returns are kept in the local store.
package com.tms.sdk.api.request;

import android.content.Context;
import com.tms.sdk.api.APIManager;
import com.tms.sdk.bean.APIResult;
import kotlinx.coroutines.CancellableContinuation;
import org.json.JSONArray;
import org.json.JSONObject;

public class NewMsg extends BaseRequest {
    public interface Callback {
        void response(APIResult response);
    }

    public NewMsg(Context c) {
        super(c);
    }

    public void request(String type, String reqUid, String msgGrpCd, String pageNum, String pageSize, APIManager.APICallback c) {
        JSONObject param = new JSONObject();
        try {
            param.put("type", type);
            param.put("reqUid", reqUid);
            param.put("msgGrpCd", msgGrpCd);
            param.put("page", new JSONObject().put("page", pageNum).put("row", pageSize));
        } catch (Exception ignored) {
        }
        mApiManager.call("newMsg.m", param, (code, json) -> {
            if (APIManager.CODE_SUCCESS.equals(code) && json != null) {
                mDB.insertMsgs(json.optJSONArray("msgs"));
            }
            if (c != null) {
                c.response(code, json);
            }
        });
    }

    public void request(final Callback c) {
        request("P", "-1", "-1", "1", "9999", (code, json) -> {
            if (c != null) {
                c.response(new APIResult(code, parseResponseMsg(json), json));
            }
        });
    }

    /** Marks the given messages as read on the server; resumes with whether the server accepted it. */
    public void request(JSONArray reads, final CancellableContinuation<? super Boolean> cont) {
        new ReadMsg(mContext).request(reads, (code, json) -> cont.resumeWith(APIManager.CODE_SUCCESS.equals(code)));
    }
}
