/*
 * Crash event holding a crash log and the time it happened, written as crash_log and event_time; a
 * null crashLog leaves its key out.
 */
package belbenia.android.model.event;

import org.json.JSONException;
import org.json.JSONObject;

public class Crash extends Event {

    public String crashLog;
    public long time;

    @Override
    public int getEventType() {
        return TYPE_CRASH;
    }

    @Override
    public void fillJsonObject(JSONObject jsonObject) throws JSONException {
        jsonObject.put("event_time", time);
        jsonObject.put("crash_log", crashLog);
    }
}
