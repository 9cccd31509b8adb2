/*
 * Session-start event adding its start time and two int flags, new_device and new_today, which are
 * copied into the JSON exactly as the caller sets them.
 */
package belbenia.android.model.event;

import org.json.JSONException;
import org.json.JSONObject;

public class AppSessionStart extends Event {
    public long startTime;
    public int newDevice;
    public int newToday;

    @Override
    public int getEventType() {
        return TYPE_APP_SESSION_START;
    }

    @Override
    public void fillJsonObject(JSONObject jsonObject) throws JSONException {
        jsonObject.put("start_time", startTime);
        jsonObject.put("new_device", newDevice);
        jsonObject.put("new_today", newToday);
    }
}
