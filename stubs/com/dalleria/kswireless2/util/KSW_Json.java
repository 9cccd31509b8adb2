// Stand-in for com.dalleria.kswireless2.util.KSW_Json (Dalleria KS wireless SDK, not on any public registry): the
// JSON text the JavaScript bridge hands to its callbacks, built with org.json; keys are the bridge's own names for
// the four values (encData, errCode, dn, serial).
package com.dalleria.kswireless2.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class KSW_Json {
    private KSW_Json() {
    }

    public static String makeJsonResult(String encData, String errCode, String dn, String serial) {
        try {
            JSONObject o = new JSONObject();
            o.put("encData", encData);
            o.put("errCode", errCode);
            o.put("dn", dn);
            o.put("serial", serial);
            return o.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
