// Stand-in for com.tms.sdk.bean.Logs (TMS/UMS push SDK, not on any public registry): one row of the SDK's log table.
package com.tms.sdk.bean;

import android.database.Cursor;

public class Logs {
    public String id, date, time, logFlag, api, param, result, privateLog;

    public Logs(Cursor c) {
        id = get(c, "_id");
        date = get(c, "date");
        time = get(c, "time");
        logFlag = get(c, "logFlag");
        api = get(c, "api");
        param = get(c, "param");
        result = get(c, "result");
        privateLog = get(c, "privateLog");
    }

    private static String get(Cursor c, String column) {
        int idx = c.getColumnIndex(column);
        return idx < 0 ? null : c.getString(idx);
    }
}
