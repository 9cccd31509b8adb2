/*
 * Network request event carrying timestamps, byte counts, the response code, tracing ids and
 * flags; its url key is the text that toUrl builds.
 */
package belbenia.android.model.event;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequest extends Event {

    public int dataType;
    public long startedTime;
    public String method;
    public String host;
    public String url;
    public String path;
    public int port;
    public int responseCode;
    public long elapsedTime;
    public long bytesRead;
    public long bytesSend;
    public long reqEndTime;
    public long resStartTime;
    public long resEndTime;
    public String tid;
    public String exemoneTid;
    public String exemoneWasId;
    public String resourceTimingId;
    public int isAjax;
    public int isScript;

    public String networkId;
    public String sessionId;

    public boolean isHttps;
    public boolean isSended;

    @Override
    public int getEventType() {
        return TYPE_HTTP;
    }

    @Override
    public void fillJsonObject(JSONObject jsonObject) throws JSONException {

        jsonObject.put("data_type", dataType);
        jsonObject.put("method_name", method);

        // toUrl may write default values back into host, path and port during serialization.
        jsonObject.put("url", toUrl());

        jsonObject.put("start_time", startedTime);
        jsonObject.put("req_end_time",reqEndTime);
        jsonObject.put("res_start_time",resStartTime);
        jsonObject.put("res_end_time",resEndTime);

        jsonObject.put("elapsed_time", elapsedTime);

        // bytesRead is sent as input_size and bytesSend as output_size.
        jsonObject.put("input_size", bytesRead);
        jsonObject.put("output_size", bytesSend);
        jsonObject.put("response_code", responseCode);

        jsonObject.put("tid",tid);
        jsonObject.put("exemone_tid",exemoneTid);
        jsonObject.put("exemone_was_id",exemoneWasId);
        jsonObject.put("resource_timing_id",resourceTimingId);

        jsonObject.put("is_ajax",isAjax);
        jsonObject.put("is_script",isScript);

        jsonObject.put("network_id",networkId);
        jsonObject.put("session_id",sessionId);

    }

    public String toUrl() {
        if (url != null && url.length() > 0) {
            return url;
        }

        String result;
        if (host == null)
            host = "";
        if (path == null)
            path = "";

        if (port == 0) {
            port = isHttps ? 443 : 80;
        }

        result = host + ((isHttps ? port == 443 : port == 80) ? "" : ":" + port) + path;
        if (!result.startsWith("http://") && !result.startsWith("https://") && !result.startsWith("file://")) {
            result = (isHttps ? "https://" : "http://") + result;
        }
        return result;
    }
}
