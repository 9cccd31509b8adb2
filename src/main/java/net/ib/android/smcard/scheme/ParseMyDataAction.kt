package net.ib.android.smcard.scheme

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import unnamed.EventHub as MessageBus
import unnamed.StringDecoder

/** Coroutine body that hands the intent's data URI to the message bus and then closes the activity. */
class ParseMyDataAction(private val intent: Intent, private val activity: SchemeActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        MessageBus.emit(
            intent.data?.toString()
                ?: StringDecoder.decodeEntry(1461302386, -447950267, -1766854692, byteArrayOf(), false)
        )
        activity.finish()
    }
}
