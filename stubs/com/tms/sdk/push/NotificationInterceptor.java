// Stand-in for com.tms.sdk.push.NotificationInterceptor (TMS/UMS push SDK, not on any public registry): a
// receiver of push broadcasts that reads the message carried by the intent.
package com.tms.sdk.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import com.tms.sdk.bean.PushMsg;

public class NotificationInterceptor extends BroadcastReceiver {
    protected RemoteMessage remoteMessage = new RemoteMessage(null);
    protected PushMsg pushMsg = new PushMsg();

    public RemoteMessage getRemoteMessage() {
        return remoteMessage;
    }

    public PushMsg getPushMsg() {
        return pushMsg;
    }

    /** Whether the SDK shows a notification for the message received; subclasses may decide. */
    public boolean showNotification() {
        return true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        remoteMessage = new RemoteMessage(extras);
        pushMsg = new PushMsg(extras);
    }
}
