/*
 * Debug-log event with a time, a level, a message and an optional stack. A null stack is written
 * as an empty string so its key is always present, while a null message or level is dropped. Its
 * type, 99, keeps it out of action numbering.
 */
package belbenia.android.model.event;

import org.json.JSONException;
import org.json.JSONObject;

public class DebugLog extends Event {
    public String message;
    public String debugLevel;
    public long time;
    public String stack;

    @Override
    public int getEventType() {
        return TYPE_DEBUG_LOG;
    }

    @Override
    public void fillJsonObject(JSONObject jsonObject) throws JSONException {
        jsonObject.put("event_time", time);
        jsonObject.put("debug_level", debugLevel);
        jsonObject.put("message", message);
        jsonObject.put("stack", null != stack ? stack : "");
    }
}
