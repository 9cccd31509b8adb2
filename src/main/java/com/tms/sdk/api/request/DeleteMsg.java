/*
 * Asks the server to delete one message through deleteMsg.m, sending its id as "msgId". The
 * APICallback overload forwards the raw result code and body. The Callback overload turns these
 * into an APIResult, and if that throws a NullPointerException, it reports the id through
 * CollectLog. Success changes nothing locally, because requiredResultProc only returns true.
 */
package com.tms.sdk.api.request;

import android.content.Context;

import com.tms.sdk.api.APIManager;
import com.tms.sdk.bean.APIResult;
import com.tms.sdk.common.util.CLog;
import com.tms.sdk.common.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteMsg extends BaseRequest {

	public interface Callback {
		public void response(APIResult response);
	}

	public DeleteMsg(Context c) {
		super(c);
	}

	public void request(String param, final APIManager.APICallback c) {
		try {
			mApiManager.call("deleteMsg.m", getParam(param), new APIManager.APICallback() {

				@Override
				public void response(String resultCode, JSONObject response) {
					// The reply is checked for "000", but the handler it calls does no work.
					if ("000".equals(resultCode)) {
						requiredResultProc(response);
					}

					if (c != null) {
						c.response(resultCode, response);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void request(final String msgId, final Callback c) {
		request(msgId, new APIManager.APICallback() {

			@Override
			public void response(String resultCode, JSONObject response) {
				if (c != null) {
					try {
						c.response(new APIResult(resultCode, parseResponseMsg(response), response));
					} catch (Exception e) {
						// Only a NullPointerException is reported. Other exceptions are swallowed
						// without logging.
						if(e instanceof NullPointerException){
							try{
								// The id is joined into the JSON text as one string value.
								// CollectLog's payload overload also runs its day-log deletion
								// when the report gets "000".
								new CollectLog(mContext).request(new JSONObject("{\"DeleteMsg\":\"{msgId : " + StringUtil.validString(msgId) + "}\"}"));
							} catch (Exception ex) {
								CLog.e(ex.getMessage());
							}
						}
					}
				} else {
					CLog.w("callback is null");
				}
			}
		});
	}

	private boolean requiredResultProc(JSONObject result) {
		return true;
	}

	public JSONObject getParam(String param) {
		try {
			JSONObject api = new JSONObject();
			// A null id makes put leave the key out, giving an empty body.
			api.put("msgId", param);
			return api;
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}
}
