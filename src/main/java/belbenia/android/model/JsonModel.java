/*
 * Contract for models that serialize themselves into an org.json JSONObject.
 */
package belbenia.android.model;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonModel {

    JSONObject toJsonObject() throws JSONException;
}
