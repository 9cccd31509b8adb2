/*
 * Page-start event naming the page and the page before it, with the start time and a data type; a
 * null prevPage leaves prev_page out.
 */
package belbenia.android.model.event;

import org.json.JSONException;
import org.json.JSONObject;

public class PageStart extends Event {
    public int dataType;
    public String name;
    public String prevPage;
    public long startTime;

    @Override
    public int getEventType() {
        return TYPE_PAGE_START;
    }

    @Override
    public void fillJsonObject(JSONObject jsonObject) throws JSONException {
        jsonObject.put("data_type", dataType);
        jsonObject.put("name", name);
        jsonObject.put("prev_page", prevPage);
        jsonObject.put("start_time", startTime);
    }
}
