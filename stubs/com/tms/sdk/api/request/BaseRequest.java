// Stand-in for com.tms.sdk.api.request.BaseRequest (TMS/UMS push SDK, not on any public registry): the base
// of the SDK's request classes, holding the context, the API manager and the local message store.
package com.tms.sdk.api.request;

import android.content.Context;
import com.tms.sdk.api.APIManager;
import com.tms.sdk.db.TMSDB;
import org.json.JSONObject;

public abstract class BaseRequest {
    protected final Context mContext;
    protected final APIManager mApiManager;
    protected final TMSDB mDB;

    protected BaseRequest(Context context) {
        this.mContext = context;
        this.mApiManager = APIManager.getInstance(context);
        this.mDB = TMSDB.getInstance(context);
    }

    protected String parseResponseMsg(JSONObject response) {
        return response == null ? null : response.optString("msg", null);
    }
}
