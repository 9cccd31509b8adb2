/*
 * Logs the parsed fields of each incoming push at info level, reading the inherited pushMsg only
 * after the SDK receiver's own onReceive has handled the intent.
 */
package com.quasarix.core_libs.ums.receiver

import android.content.Context
import android.content.Intent
import com.tms.sdk.push.NotificationReceiver
import unnamed.Logger

class PushNotiReceiver : NotificationReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        pushMsg.run {
            Logger.i(msg = "PushNotiReceiver -- msgId [$msgId], notiTitle [$notiTitle], notiMsg [$notiMsg], notiImg [$notiImg], thumbnail [$thumbnail], message [$message], sound [$sound], msgType [$msgType], data [$data]")
        }
    }
}
