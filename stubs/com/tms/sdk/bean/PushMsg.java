// Stand-in for com.tms.sdk.bean.PushMsg (TMS/UMS push SDK, not on any public registry): the push payload,
// read from the extras of the intent that carried it.
package com.tms.sdk.bean;

import android.os.Bundle;

public class PushMsg {
    public String msgId, notiTitle, notiMsg, notiImg, thumbnail, message, sound, msgType, data;

    public PushMsg() {
    }

    public PushMsg(Bundle extras) {
        if (extras == null) {
            return;
        }
        msgId = extras.getString("i");
        notiTitle = extras.getString("notiTitle");
        notiMsg = extras.getString("notiMsg");
        notiImg = extras.getString("notiImg");
        thumbnail = extras.getString("thumbnail");
        message = extras.getString("message");
        sound = extras.getString("sound");
        msgType = extras.getString("t");
        data = extras.getString("d");
    }

    @Override
    public String toString() {
        return "PushMsg{msgId=" + msgId + ", notiTitle=" + notiTitle + ", notiMsg=" + notiMsg + ", msgType=" + msgType
                + ", data=" + data + "}";
    }
}
