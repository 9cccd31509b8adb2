/*
 * Count event pairing a name with an integer count; both are written as given, and a null name
 * leaves its key out because JSONObject.put drops null values.
 */
package belbenia.android.model.event;

import org.json.JSONException;
import org.json.JSONObject;

public class CountEvent extends Event {

    public int eventCount;
    public String name;

    @Override
    public int getEventType() {
        return TYPE_COUNT_EVENT;
    }

    @Override
    public void fillJsonObject(JSONObject jsonObject) throws JSONException {
        jsonObject.put("name", name);
        jsonObject.put("event_count", eventCount);
    }

}
