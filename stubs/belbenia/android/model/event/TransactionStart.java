// Stand-in for belbenia.android.model.event.TransactionStart (Belbenia monitoring SDK, not on any public registry; its
// other event models are in the tree): the start of a user transaction.
package belbenia.android.model.event;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionStart extends Event {
    public String transactionId;
    public String name;
    public long startedTime;
    public long eventTime;

    @Override
    public int getEventType() {
        return TYPE_TRANSACTION_START;
    }

    @Override
    public void fillJsonObject(JSONObject jsonObject) throws JSONException {
        jsonObject.put("transaction_id", transactionId);
        jsonObject.put("name", name);
        jsonObject.put("start_time", startedTime);
        jsonObject.put("event_time", eventTime);
    }
}
