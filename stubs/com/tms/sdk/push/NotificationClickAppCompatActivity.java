// Stand-in for com.tms.sdk.push.NotificationClickAppCompatActivity (TMS/UMS push SDK, not on any public
// registry): the activity a tapped push opens; it reads the message from its intent.
package com.tms.sdk.push;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.tms.sdk.api.APIManager;
import com.tms.sdk.api.request.ReadMsg;
import com.tms.sdk.bean.PushMsg;
import com.tms.sdk.common.util.TMSUtil;
import org.json.JSONArray;

public class NotificationClickAppCompatActivity extends AppCompatActivity {
    protected PushMsg pushMsg = new PushMsg();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pushMsg = new PushMsg(getIntent() == null ? null : getIntent().getExtras());
    }

    public PushMsg getPushMsg() {
        return pushMsg;
    }

    public interface ReadMsgCallback {
        void onResult(boolean isSuccess);
    }

    /** Reports the tapped message read (ReadMsg) and calls back with whether the server accepted it. */
    public void requestReadMsg(final ReadMsgCallback callback) {
        JSONArray reads = new JSONArray();
        reads.put(TMSUtil.getReadParam(pushMsg.msgId));
        new ReadMsg(this).request(reads, (code, json) -> {
            if (callback != null) {
                callback.onResult(APIManager.CODE_SUCCESS.equals(code));
            }
        });
    }
}
