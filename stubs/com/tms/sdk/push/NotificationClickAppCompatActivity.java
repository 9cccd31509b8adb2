// Stand-in for com.tms.sdk.push.NotificationClickAppCompatActivity (TMS/UMS push SDK, not on any public
// registry): the activity a tapped push opens; it reads the message from its intent.
package com.tms.sdk.push;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.tms.sdk.bean.PushMsg;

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
}
