// Stand-in for belbenia.android.model.event.TransactionStep (Belbenia monitoring SDK, not on any public registry; its
// other event models are in the tree): one step of a running transaction, with the time since the previous event.
package belbenia.android.model.event;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionStep extends Event {
    public String transactionId;
    public String name;
    public long startedTime;
    public long eventTime;
    public long prevElapsedTime;

    @Override
    public int getEventType() {
        return TYPE_TRANSACTION_STEP;
    }

    @Override
    public void fillJsonObject(JSONObject jsonObject) throws JSONException {
        jsonObject.put("transaction_id", transactionId);
        jsonObject.put("name", name);
        jsonObject.put("start_time", startedTime);
        jsonObject.put("event_time", eventTime);
        jsonObject.put("prev_elapsed_time", prevElapsedTime);
    }
}
