/*
 * Marks all of the user's messages as read on the server and then mirrors that in the local
 * database. The overloads without an id take the newest user message id from the local database.
 * The APICallback overload posts the id as "maxUserMsgId" to allReadMsg.m, and on result code
 * "000" it updates the local read flags before passing the raw result on. The Callback overload
 * wraps that result in an APIResult, and when building it throws a NullPointerException, it
 * reports the id through CollectLog.
 */
package com.tms.sdk.api.request;

import android.content.Context;

import com.tms.sdk.api.APIManager;
import com.tms.sdk.bean.APIResult;
import com.tms.sdk.common.util.CLog;
import com.tms.sdk.common.util.StringUtil;

import org.json.JSONObject;

public class AllReadMsg extends BaseRequest {

    public AllReadMsg(Context c) {
        super(c);
    }

    public interface Callback {
        public void response(APIResult response);
    }

    /**
     * The newest stored user message id is the upper bound, so every message known locally at call
     * time is included.
     */
    public void request(final APIManager.APICallback c) {
        request(getLastUserMsgId(), c);
    }

    public void request(final Callback c) {
        request(getLastUserMsgId(), c);
    }

    public void request(final String maxUserMsgId, final APIManager.APICallback c) {
        try {
            mApiManager.call("allReadMsg.m", getParam(maxUserMsgId), new APIManager.APICallback() {
                @Override
                public void response(String resultCode, JSONObject response) {
                    // Local read flags change only after the server replies "000". On any other
                    // code the local rows stay untouched.
                    if ("000".equals(resultCode)) {
                        requiredResultProc(maxUserMsgId);
                    }
                    // The caller's callback runs for every result code, and after the local update
                    // when there is one.
                    if (c != null) {
                        c.response(resultCode, response);
                    }
                }
            });
        } catch (Exception e) {
            // An exception raised while starting the call is logged and not rethrown.
            CLog.e(e.getMessage());
        }
    }

    public void request(final String maxUserMsgId, final Callback c) {
        request(maxUserMsgId, new APIManager.APICallback() {
            @Override
            public void response(String resultCode, JSONObject response) {
                if (c != null) {
                    try {
                        // parseResponseMsg runs before the APIResult exists. A
                        // NullPointerException from it or from the caller's callback is handled by
                        // the branch below.
                        c.response(new APIResult(resultCode, parseResponseMsg(response), response));
                    } catch (NullPointerException e) {
                        CLog.e(e.getMessage());
                        // A null id gets its own report in addition to the general one below, so
                        // it produces two CollectLog requests.
                        if(maxUserMsgId == null){
                            try{
                                new CollectLog(mContext).request(new JSONObject("{\"AllReadMsg\":\"maxUserMsgId is null\"}"));
                            } catch (Exception e1) {
                                CLog.e(e1.getMessage());
                            }
                        }
                        logNullPointerException(maxUserMsgId);
                    } catch (Exception e) {
                        CLog.e(e.getMessage());
                    }
                } else {
                    CLog.w("callback is null");
                }
            }
        });
    }

    private String getLastUserMsgId(){
        return mDB.selectLastUserMsgId();
    }

    private void logNullPointerException(String maxUserMsgId){
        try {
            // The id is joined into the JSON text, so the braced part is one string value, not a
            // nested object. Text that fails to parse is caught and logged.
            new CollectLog(mContext).request(new JSONObject("{\"AllReadMsg\":\"{maxUserMsgId : " + StringUtil.validString(maxUserMsgId) + "}\"}"));
        } catch (Exception e) {
            CLog.e(e.getMessage());
        }
    }

    private boolean requiredResultProc(String maxUserMsgId) {
        try{
            // Returns true when the update completes and false when it throws. The caller does not
            // read the result.
            mDB.updateReadYNAllMsg(maxUserMsgId);

            return true;
        } catch (Exception e) {
            CLog.e(e.getMessage());
            return false;
        }
    }

    public JSONObject getParam(String maxUserMsgId) {
        try {
            // With a null id, org.json's put leaves the key out, so the request body is an empty
            // object.
            return new JSONObject().put("maxUserMsgId", maxUserMsgId);
        } catch (Exception e) {
            CLog.e(e.getMessage());
            return null;
        }
    }
}
