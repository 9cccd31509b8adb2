/*
 * App-start event whose only payload is its start time, written as start_time after the fields
 * that Event adds.
 */
package belbenia.android.model.event;

import org.json.JSONException;
import org.json.JSONObject;

public class App extends Event {

    public long startTime;

    @Override
    public int getEventType() {
        return TYPE_APP_START;
    }

    @Override
    public void fillJsonObject(JSONObject jsonObject) throws JSONException {
        jsonObject.put("start_time", startTime);
    }
}
