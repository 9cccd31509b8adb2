// Stand-in for com.tms.sdk.bean.Msg (TMS/UMS push SDK, not on any public registry): one stored push message.
package com.tms.sdk.bean;

import android.database.Cursor;
import org.json.JSONObject;

public class Msg {
    public static final String[] COLUMNS = {"userMsgId", "msgGrpNm", "appLink", "iconName", "msgId", "pushTitle",
            "pushMsg", "msgText", "map1", "map2", "map3", "msgType", "readYn", "delYn", "expireDate", "regDate",
            "msgGrpCd", "pushImg", "targetType"};

    public String userMsgId, msgGrpNm, appLink, iconName, msgId, pushTitle, pushMsg, msgText, map1, map2, map3,
            msgType, readYn, delYn, expireDate, regDate, msgGrpCd, pushImg, targetType;

    public Msg() {
    }

    public Msg(JSONObject o) {
        String[] v = new String[COLUMNS.length];
        for (int i = 0; i < COLUMNS.length; i++) {
            v[i] = o.optString(COLUMNS[i], null);
        }
        assign(v);
    }

    public Msg(Cursor c) {
        String[] v = new String[COLUMNS.length];
        for (int i = 0; i < COLUMNS.length; i++) {
            int idx = c.getColumnIndex(COLUMNS[i]);
            v[i] = idx < 0 ? null : c.getString(idx);
        }
        assign(v);
    }

    private void assign(String[] v) {
        userMsgId = v[0]; msgGrpNm = v[1]; appLink = v[2]; iconName = v[3]; msgId = v[4]; pushTitle = v[5];
        pushMsg = v[6]; msgText = v[7]; map1 = v[8]; map2 = v[9]; map3 = v[10]; msgType = v[11]; readYn = v[12];
        delYn = v[13]; expireDate = v[14]; regDate = v[15]; msgGrpCd = v[16]; pushImg = v[17]; targetType = v[18];
    }

    public String[] values() {
        return new String[]{userMsgId, msgGrpNm, appLink, iconName, msgId, pushTitle, pushMsg, msgText, map1, map2,
                map3, msgType, readYn, delYn, expireDate, regDate, msgGrpCd, pushImg, targetType};
    }

    @Override
    public String toString() {
        return "Msg{userMsgId=" + userMsgId + ", msgId=" + msgId + ", pushTitle=" + pushTitle + ", msgType=" + msgType
                + ", readYn=" + readYn + ", regDate=" + regDate + "}";
    }
}
