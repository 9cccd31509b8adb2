/*
 * Transaction event with a name, start, last-event, elapsed and event times, a current step and a
 * status, which is written under the key result.
 */
package belbenia.android.model.event;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class Transaction extends Event {

    /**
     * Intended values for status; no code here checks that status is one of them.
     */
    public static final int STATE_RUNNING = 0;
    public static final int STATE_SUCCESS = 1;
    public static final int STATE_TIMEOUT = 2;
    public static final int STATE_CRASHED = 3;
    public static final int STATE_USERFAIL = 4;
    public static final int STATE_CANCEL = 5;

    public String name;
    public long startedTime;
    public long lastEventTime;
    public long elapsedTime;
    public long eventTime;
    public String step;
    public int status;
    /**
     * Set once per instance, so each serialization of one transaction carries the same id, while
     * every new Transaction gets its own.
     */
    public final String transactionId = UUID.randomUUID().toString();


    @Override
    public int getEventType() {
        return TYPE_TRANSACTION;
    }

    @Override
    public void fillJsonObject(JSONObject jsonObject) throws JSONException {
        jsonObject.put("transaction_id", transactionId);
        jsonObject.put("name", name);
        jsonObject.put("start_time", startedTime);
        // A negative elapsed time is clamped, e.g. -5 is sent as 0.
        jsonObject.put("elapsed_time", elapsedTime < 0 ? 0 : elapsedTime);
        jsonObject.put("event_time", eventTime);
        jsonObject.put("step", step);

        jsonObject.put("result", status);
        // Always marked manual, unlike other events that take dataType from a field.
        jsonObject.put("data_type", DATA_TYPE_MANUAL);
    }
}
