/*
 * Trace event with a name, an event time, a data type flag and a free-form data string, each under
 * its own key; a null name or data drops that key.
 */
package belbenia.android.model.event;

import org.json.JSONException;
import org.json.JSONObject;

public class Trace extends Event {

    public int dataType;
    public String name;
    public long eventTime;
    public String data;

    @Override
    public int getEventType() {
        return TYPE_TRACE;
    }

    @Override
    public void fillJsonObject(JSONObject jsonObject) throws JSONException {
        jsonObject.put("data_type", dataType);
        jsonObject.put("name", name);
        jsonObject.put("event_time", eventTime);
        jsonObject.put("data",data);

    }
}
