/*
 * Session-end event carrying event, start and elapsed times as plain longs; elapsedTime is written
 * exactly as the caller set it, not derived from the other two.
 */
package belbenia.android.model.event;

import org.json.JSONException;
import org.json.JSONObject;

public class AppSessionEnd extends Event {

    public long eventTime;
    public long startTime;
    public long elapsedTime;

    @Override
    public int getEventType() {
        return TYPE_APP_SESSION_END;
    }

    @Override
    public void fillJsonObject(JSONObject jsonObject) throws JSONException {
        jsonObject.put("event_time", eventTime);
        jsonObject.put("start_time", startTime);
        jsonObject.put("elapsed_time", elapsedTime);
    }
}
