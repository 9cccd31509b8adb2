/*
 * Page-end event with the page name, its start and event times, an elapsed time supplied by the
 * caller and a data type flag; all are written as set, and a null name drops its key.
 */
package belbenia.android.model.event;

import org.json.JSONException;
import org.json.JSONObject;

public class PageEnd extends Event {
    public int dataType;
    public String name;
    public long startTime;
    public long eventTime;
    public long elapsedTime;

    @Override
    public int getEventType() {
        return TYPE_PAGE_END;
    }

    @Override
    public void fillJsonObject(JSONObject jsonObject) throws JSONException {

        jsonObject.put("data_type", dataType);
        jsonObject.put("name", name);
        jsonObject.put("start_time", startTime);
        jsonObject.put("event_time", eventTime);
        jsonObject.put("elapsed_time", elapsedTime);
    }
}
