/*
 * Receives broadcasts and acts only when the intent's action matches a decoded string: it reads a
 * Status from the extras and, on code 0, takes a message string, cuts out the text between a
 * decoded marker and the app signature, rewrites it with a decoded regex, and rebroadcasts the
 * result inside the app's own package. The companion's startSmsRetriever gets an
 * SmsRetrieverClient and starts its task through CallDispatcher3, logging success with the app
 * signature and failure with the exception.
 */
package net.ib.android.smcard.mover

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.quasarix.util.android.SMSUtils
import unnamed.CallDispatcher3
import unnamed.Logger
import unnamed.StringDecoder

class SMSReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The intent is turned into a string through the dispatcher only so it can be logged.
        val str = CallDispatcher3.dispatch(intent, CallDispatcher3.INTENT_TO_STRING, arrayOfNulls<Any>(0)) as String
        Logger.error(message = "SMSReceiver : " + str)
        if (StringDecoder.decodeFourKeysBytesThird(1015801844, 26731639, byteArrayOf(), 305294243, -237011337, false) == intent.action) {
            val extras = intent.extras
            // The safe cast means that missing extras or a value that is not a Status give a null
            // status, so the when falls to else and logs "null".
            val status = extras?.get(
                StringDecoder.decodeFourKeysBytesSecond(12284651, byteArrayOf(), -1380899054, -1990949675, 694574756, false)
            ) as? Status
            when (status?.statusCode) {
                RESULT_NONE -> {
                    // Extras cannot be null here because the status came from them; the String
                    // cast throws if the value is absent or of another type.
                    val message = extras!!.get(
                        StringDecoder.decodeThreeKeysBytesThird(-872747912, 2025779117, byteArrayOf(), -455896572, false)
                    ) as String
                    Logger.debug(message = "onReceive\$SUCCESS")
                    // The signature's index is the end of the cut, so a message without it gives
                    // -1 and substring throws. The start is the marker's index plus 3: a marker at
                    // 5 gives start 8, and a missing marker gives -1 + 3 = 2.
                    val appSignature = SMSUtils.getAppSignature(context)
                    // Take the text between the decoded prefix and the app signature
                    val substring = message.substring(
                        message.indexOf(
                            StringDecoder.decodeFourKeysBytesFourth(1413527105, -1798136452, -1761652439, byteArrayOf(), 725765732, false)
                        ) + 3,
                        message.indexOf(appSignature)
                    )
                    // Every match of the decoded pattern in the cut text is replaced by the second
                    // decoded string.
                    val replace = Regex(
                        StringDecoder.decodeThreeKeysBytesLast(-1022755819, 524364769, 159192035, byteArrayOf(), false)
                    ).replace(
                        substring,
                        StringDecoder.decodeThreeKeysBytesFirst(byteArrayOf(), 226564981, 2103619749, -2096384933, false)
                    )
                    val intent2 = Intent()
                    intent2.action = StringDecoder.decodeThreeKeysBytesThird(1440836857, -289398873, byteArrayOf(), 93700625, false)
                    // Setting the package limits delivery to receivers in this app.
                    intent2.setPackage(context.packageName)
                    intent2.putExtra(
                        StringDecoder.decodeFourKeysBytesSecond(333915562, byteArrayOf(), 630447960, -101786849, -1566489092, false),
                        replace
                    )
                    context.sendBroadcast(intent2)
                }
                // Status code 15 only logs a decoded message.
                15 -> Logger.debug(
                    message = StringDecoder.decodeThreeKeysBytesThird(-1774172686, 1232379747, byteArrayOf(), 1853419374, false)
                )
                else -> Logger.debug(message = "SMS Receiver  onReceive status?.statusCode -> " + status?.statusCode)
            }
        }
    }

    companion object {
        /**
         * This is the statusCode value that selects the branch that extracts and rebroadcasts the
         * message.
         */
        const val RESULT_NONE = 0

        @Suppress("UNCHECKED_CAST")
        fun startSmsRetriever(activity: Activity): Task<Void> {
            Logger.debug(
                message = StringDecoder.decodeFourKeysBytesSecond(330247279, byteArrayOf(), -404677445, -608795415, -994551186, false)
            )
            // Client and task are obtained through the call dispatcher
            val client = CallDispatcher3.dispatch(null, CallDispatcher3.GET_SMS_RETRIEVER_CLIENT, arrayOf<Any?>(activity)) as SmsRetrieverClient
            // The same task is returned, so callers can attach their own listeners beside these
            // two, which only log.
            val startSmsRetriever = CallDispatcher3.dispatch(client, CallDispatcher3.START_SMS_RETRIEVER, arrayOfNulls<Any>(0)) as Task<Void>
            startSmsRetriever.addOnSuccessListener {
                Logger.info(message = "startSmsRetriever - addOnSuccessListener " + SMSUtils.getAppSignature(activity))
            }
            startSmsRetriever.addOnFailureListener { e ->
                Logger.error(message = "startSmsRetriever - addOnFailureListener " + e)
            }
            return startSmsRetriever
        }
    }
}
