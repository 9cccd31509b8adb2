/*
 * Makes JSON key lookups ignore letter case. The constructors record each key's lowercase form
 * against its stored spelling. The overridden getters lower the requested name, look up the stored
 * spelling, then delegate to JSONObject with it. Accessors that are not overridden still match
 * case exactly. The map is built once at construction, so keys put later are not in it.
 */
package belbenia.android.core;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CaseInsensitiveJSONObject extends JSONObject {

    /**
     * Lowercase key to stored key; two keys differing only in case collapse to one entry, and the
     * later one in key iteration order wins.
     */
    public final HashMap lowerCaseKeys = new HashMap();

    public CaseInsensitiveJSONObject(String json) throws JSONException {
        super(json);
        Iterator<String> keys = keys();
        while (keys.hasNext()) {
            String key = keys.next();
            lowerCaseKeys.put(key.toLowerCase(), key);
        }
    }

    @Override
    public Object get(String name) throws JSONException {
        // Example: stored key sendingInterval and requested name SENDINGINTERVAL both lower to
        // sendinginterval, so super.get receives sendingInterval.
        String key = (String) lowerCaseKeys.get(name.toLowerCase());
        if (key == null) {
            throw new JSONException("Key not found: " + name);
        }

        return super.get(key);
    }

    @Override
    public boolean has(String name) {
        return lowerCaseKeys.containsKey(name.toLowerCase());
    }

    @Override
    public Object opt(String name) {
        String key = (String) lowerCaseKeys.get(name.toLowerCase());
        return key != null ? super.opt(key) : null;
    }

    @Override
    public boolean optBoolean(String name, boolean fallback) {
        String key = (String) lowerCaseKeys.get(name.toLowerCase());
        // The fallback is used directly only when no key matches; a matching key with an
        // unconvertible value falls back inside JSONObject itself.
        return key != null ? super.optBoolean(key, fallback) : fallback;
    }

    @Override
    public int optInt(String name, int fallback) {
        String key = (String) lowerCaseKeys.get(name.toLowerCase());
        return key != null ? super.optInt(key, fallback) : fallback;
    }

    @Override
    public JSONArray optJSONArray(String name) {
        String key = (String) lowerCaseKeys.get(name.toLowerCase());
        return key != null ? super.optJSONArray(key) : null;
    }

    /**
     * Copies by re-parsing the argument's JSON text, so the new object shares no state with it.
     */
    public CaseInsensitiveJSONObject(JSONObject object) throws JSONException {
        super(object.toString());
        Iterator<String> keys = keys();
        while (keys.hasNext()) {
            String key = keys.next();
            lowerCaseKeys.put(key.toLowerCase(), key);
        }
    }
}
