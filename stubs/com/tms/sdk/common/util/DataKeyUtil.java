// Stand-in for com.tms.sdk.common.util.DataKeyUtil (TMS/UMS push SDK, not on any public registry): the SDK's
// key/value settings, kept in the local store.
package com.tms.sdk.common.util;

import android.content.Context;
import com.tms.sdk.db.TMSDB;

public final class DataKeyUtil {
    private DataKeyUtil() {
    }

    public static String getDBKey(Context context, String key) {
        return TMSDB.getInstance(context).getKey(key);
    }

    public static void setDBKey(Context context, String key, String value) {
        TMSDB.getInstance(context).setKey(key, value);
    }
}
