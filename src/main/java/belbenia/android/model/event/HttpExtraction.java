/*
 * HTTP extraction event recording a request's method, path and status together with one extracted
 * key and value of a given type, linked by network and session ids. Its type, 200, lies above the
 * debug-log threshold, so Event gives it no action_no.
 */
package belbenia.android.model.event;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpExtraction extends Event {
    public String networkId;
    public String sessionId;
    public String method;
    public String path;
    public int status;
    public String statusText;
    public int extractionType;
    public String extractionKey;
    public String extractionValue;

    @Override
    public int getEventType() {
        return TYPE_HTTP_EXTRACTION;
    }

    @Override
    public void fillJsonObject(JSONObject jsonObject) throws JSONException {
        jsonObject.put("method", method);
        jsonObject.put("path", path);
        jsonObject.put("status", status);
        jsonObject.put("status_text", statusText);
        jsonObject.put("extraction_type", extractionType);
        jsonObject.put("extraction_key", extractionKey);
        jsonObject.put("extraction_value", extractionValue);
        jsonObject.put("network_id", networkId);
        jsonObject.put("session_id", sessionId);
    }
}
