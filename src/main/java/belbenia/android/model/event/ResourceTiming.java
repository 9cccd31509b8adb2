/*
 * Resource-timing payload keyed by resourceTimingId, an id HttpRequest also carries; its type, 14,
 * is kept out of action numbering by Event.
 */
package belbenia.android.model.event;

import org.json.JSONException;
import org.json.JSONObject;

public class ResourceTiming extends Event {
    public String resourceTimingId;
    public String data;


    @Override
    public int getEventType() {
        return TYPE_RESOURCE_TIMING;
    }

    @Override
    public void fillJsonObject(JSONObject jsonObject) throws JSONException {
        jsonObject.put("resource_timing_id",resourceTimingId)
                .put("data",data)
        ;
    }
}
