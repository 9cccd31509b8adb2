/*
 * Reports message clicks to clickMsg.m by wrapping the caller's JSONArray under "clicks". The
 * APICallback overload sends the request and forwards the raw result code and body. The Callback
 * overload turns these into an APIResult. When that throws a NullPointerException, it sends the
 * clicks array, or a "clicks is null" note, through CollectLog.
 */
package com.tms.sdk.api.request;

import android.content.Context;

import com.tms.sdk.api.APIManager;
import com.tms.sdk.bean.APIResult;
import com.tms.sdk.common.util.CLog;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClickMsg extends BaseRequest {

	public interface Callback {
		public void response(APIResult response);
	}

	public ClickMsg(Context c) {
		super(c);
	}

	public void request(JSONArray param, final APIManager.APICallback c) {
		try {
			mApiManager.call("clickMsg.m", getParam(param), new APIManager.APICallback() {

				@Override
				public void response(String resultCode, JSONObject response) {
					// requiredResultProc only returns true, so a success changes nothing locally.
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

	public void request(final JSONArray clicks, final Callback c) {
		request(clicks, new APIManager.APICallback() {

			@Override
			public void response(String resultCode, JSONObject response) {
				if (c != null) {
					try {
						c.response(new APIResult(resultCode, parseResponseMsg(response), response));
					} catch (Exception e) {
						// Only a NullPointerException sends a remote report. Any other exception
						// from parsing or from the callback is swallowed without logging.
						if(e instanceof NullPointerException){
							try{
								if(clicks == null){
									new CollectLog(mContext).request(new JSONObject("{\"ClickMsg\":\"clicks is null\"}"));
								} else{
									JSONObject obj = new JSONObject();
									// The whole array is nested as it was sent, so the report
									// carries every click entry.
									obj.put("ClickMsg", clicks);

									new CollectLog(mContext).request(obj);

									CLog.e("call collect log " + obj.toString());
								}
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

	public JSONObject getParam(JSONArray param) {
		try {
			JSONObject api = new JSONObject();
			// A null array makes put leave the key out, giving an empty body.
			api.put("clicks", param);
			
			return api;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
