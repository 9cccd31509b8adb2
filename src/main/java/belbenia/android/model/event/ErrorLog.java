/*
 * Error event that records an error message, its stack, URL and division, plus ids linking it to
 * an error, a network request and a session. Serialization always writes error_type as 0, whatever
 * the fields hold. dataType and isScript pass through as ints, and null strings drop their keys.
 */
package belbenia.android.model.event;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorLog extends Event {
    public int dataType;
    public String error;
    public String errorStack;
    public String errorUrl;
    public String errorDivision;
    public String errorId;
    public String networkId;
    public String sessionId;
    public long time;
    public int isScript;

    @Override
    public int getEventType() {
        return TYPE_ERROR;
    }

    @Override
    public void fillJsonObject(JSONObject jsonObject) throws JSONException {
        jsonObject.put("data_type", dataType);
        jsonObject.put("error_type", 0);
        jsonObject.put("event_time", time);
        jsonObject.put("error", error);
        jsonObject.put("error_stack", errorStack);
        jsonObject.put("error_url", errorUrl);
        jsonObject.put("error_division", errorDivision);
        jsonObject.put("error_id", errorId);
        jsonObject.put("network_id", networkId);
        jsonObject.put("session_id", sessionId);
        jsonObject.put("is_script", isScript);
    }
}
