/*
 * Base for every event. toJsonObject writes event_type from getEventType, adds a sequence number
 * when the type qualifies, and then lets the subclass add its fields through fillJsonObject. The
 * sequence numbers come from a single static counter shared by all event types, so they rise
 * across every event serialized in the process.
 */
package belbenia.android.model.event;

import belbenia.android.model.JsonModel;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Event implements JsonModel {

    public static final int TYPE_APP_START = 0;
    public static final int TYPE_APP_SESSION_START = 1;
    public static final int TYPE_TRACE = 2;
    public static final int TYPE_HTTP = 3;
    public static final int TYPE_COUNT_EVENT = 4;
    public static final int TYPE_CRASH = 5;
    public static final int TYPE_ERROR = 6;
    public static final int TYPE_TRANSACTION = 8;
    public static final int TYPE_TRANSACTION_START = 9;
    public static final int TYPE_TRANSACTION_STEP = 10;
    public static final int TYPE_APP_SESSION_END = 11;
    public static final int TYPE_PAGE_START = 12;
    public static final int TYPE_PAGE_END = 13;
    public static final int TYPE_RESOURCE_TIMING = 14;
    public static final int TYPE_DEBUG_LOG = 99;
    public static final int TYPE_HTTP_EXTRACTION = 200;
    public static final int TYPE_WEB_EVENT = 100;
    public static final int DATA_TYPE_AUTO = 0;
    public static final int DATA_TYPE_MANUAL = 1;
    /**
     * Never reset here; each qualifying serialization takes the next value, starting at 1.
     */
    public static final AtomicInteger actionCounter = new AtomicInteger(0);

    public abstract int getEventType();

    @Override
    public final JSONObject toJsonObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        int eventType = getEventType();
        jsonObject.put("event_type", eventType);
        // Types below 99 except resource timing get action_no, e.g. an HttpRequest (3) is numbered
        // and a ResourceTiming (14) is not; debug log (99), web event (100) and HTTP extraction
        // (200) are never numbered.
        if (eventType < TYPE_DEBUG_LOG && eventType != TYPE_RESOURCE_TIMING)
            jsonObject.put("action_no", actionCounter.incrementAndGet());

        fillJsonObject(jsonObject);

        return jsonObject;
    }

    public abstract void fillJsonObject(JSONObject jsonObject) throws JSONException;
}
