// Stand-in for belbenia.android.model.event.WebEvent (Belbenia monitoring SDK, not on any public registry; its other
// event models are in the tree): the web page events handed over by the JavaScript bridge.
package belbenia.android.model.event;

import org.json.JSONException;
import org.json.JSONObject;

public class WebEvent extends Event {
    public String eventData;

    @Override
    public int getEventType() {
        return TYPE_WEB_EVENT;
    }

    @Override
    public void fillJsonObject(JSONObject jsonObject) throws JSONException {
        jsonObject.put("event_data", eventData);
    }
}
