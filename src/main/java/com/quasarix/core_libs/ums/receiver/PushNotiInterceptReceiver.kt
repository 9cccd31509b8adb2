/*
 * Logs each push that arrives through the push SDK's notification receiver, switched by debugMode.
 * When it is set, every key/value pair of the raw message data is logged at debug level and
 * showNotification returns false, so no notification is shown. When it is clear, the parsed push
 * message fields are logged at info level. The inherited remoteMessage and pushMsg are read only
 * after super.onReceive has handled the intent.
 */
package com.quasarix.core_libs.ums.receiver

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tms.sdk.push.NotificationReceiver
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Logger

@AndroidEntryPoint
class PushNotiInterceptReceiver : NotificationReceiver() {

    @JvmField
    var debugMode = false

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        val bundle = Bundle()
        remoteMessage.data.let { map ->
            map.forEach {
                bundle.putString(it.key, it.value)
            }
        }

        debugMode.let {
            when (it) {
                true -> remoteMessage.data.forEach { Logger.d(msg = "RemoteMessage Key: ${it.key}, Value: ${it.value}") }
                false -> with(pushMsg) {
                    Logger.i(msg = "PushNotiReceiver -- " +
                            "msgId [$msgId], " +
                            "notiTitle [$notiTitle], " +
                            "notiMsg [$notiMsg], " +
                            "notiImg [$notiImg], " +
                            "thumbnail [$thumbnail], " +
                            "message [$message], " +
                            "sound [$sound], " +
                            "msgType [$msgType], " +
                            "data [$data]")
                }
            }
        }
    }

    /**
     * 디버그 모드가 아닐 때만 알림을 보낸다.
     */
    override fun showNotification() = debugMode.not()
}
