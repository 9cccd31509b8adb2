/*
 * Activity result contract that passes the launch Intent through unchanged while remembering one
 * string extra from it, then writes that value back into the result Intent. createIntent checks
 * its context and intent arguments through CallDispatcher, reads the extra via
 * IntentCallDispatcher and stores it in session through recordSession, which also logs it.
 * parseResult reads that stored state, so it sees whatever createIntent last recorded on the same
 * instance, or null if nothing was recorded yet.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

class SessionContract : ActivityResultContract<Intent, ActivityResult>() {
    /**
     * Set by recordSession and read by parseResult; being public and mutable, it holds the last
     * value recorded or assigned.
     */
    var session: String? = null

    /**
     * Logs the value through Logger.instance before storing it. The fourth and fifth log arguments
     * come from decoded integers; for example, the fifth is 5 when its decoded value is at most 6,
     * else 6.
     */
    private fun recordSession(session: String?) {
        Logger.log(
            Logger.instance,
            null,
            "SessionContract : $session",
            StringDecoder.decode(byteArrayOf(115), -781228299, 1683907978, false).toInt() > 1,
            if (StringDecoder.decode(805497751, -136598764, byteArrayOf(2), 1090265601, 1291936856, false)
                    .toInt() <= 6) 5 else 6,
            null
        )
        this.session = session
    }

    /**
     * Returns the given intent itself, so the launch uses the caller's Intent; context is only
     * passed to the check, not otherwise used.
     */
    override fun createIntent(context: Context, intent: Intent): Intent {
        val contextName = StringDecoder.decode(byteArrayOf(), -520538965, 1020148503, 377167114, false)
        val contextCheckId = CallDispatcher.checkParameterId
        val contextArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(-124), -61138928, -411092738, 179709734, false).toInt() > 1) 2 else 1
        )
        contextArgs[if (StringDecoder.decode(byteArrayOf(115), -781228299, 1683907978, false).toInt() > 1) 1 else 0] =
            context
        contextArgs[if (StringDecoder.decode(-1371754156, -1395968260, -2121040522, byteArrayOf(84), -717809778, false)
                .toInt() > 0) 1 else 0] = contextName
        CallDispatcher.dispatch(null, contextCheckId, contextArgs)

        val intentName = StringDecoder.decode(-1939302290, byteArrayOf(), 1864734364, false)
        val intentCheckId = CallDispatcher.checkParameterId
        val intentArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(-124), -61138928, -411092738, 179709734, false).toInt() <= 1) 1 else 2
        )
        intentArgs[if (StringDecoder.decode(byteArrayOf(115), -781228299, 1683907978, false).toInt() > 1) 1 else 0] =
            intent
        intentArgs[if (StringDecoder.decode(-1371754156, -1395968260, -2121040522, byteArrayOf(84), -717809778, false)
                .toInt() > 0) 1 else 0] = intentName
        CallDispatcher.dispatch(null, intentCheckId, intentArgs)

        // The decoded value here is computed and discarded.
        StringDecoder.decode(byteArrayOf(115), -781228299, 1683907978, false).toInt()
        val sessionKey = StringDecoder.decode(1511160111, byteArrayOf(), -1537701361, false)
        val getStringExtraId = IntentCallDispatcher.getStringExtraId
        val keyArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-1371754156, -1395968260, -2121040522, byteArrayOf(84), -717809778, false)
                    .toInt() > 0) 1 else 0
        )
        keyArgs[if (StringDecoder.decode(byteArrayOf(115), -781228299, 1683907978, false).toInt() > 1) 1 else 0] =
            sessionKey
        // The dispatch result is cast to String?, so a null result is recorded as is and becomes
        // the stored session.
        recordSession(IntentCallDispatcher.dispatch(intent, getStringExtraId, keyArgs) as String?)
        return intent
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): ActivityResult {
        // A null result intent is replaced by a new empty Intent, so the putExtra dispatch has a
        // receiver even when no data came back.
        val sourceIntent = intent ?: Intent()
        val sessionKey = StringDecoder.decode(1511160111, byteArrayOf(), -1537701361, false)
        val currentSession = session
        val putExtraId = IntentCallDispatcher.putExtraId
        val extraArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(-124), -61138928, -411092738, 179709734, false).toInt() > 1) 2 else 1
        )
        extraArgs[if (StringDecoder.decode(byteArrayOf(115), -781228299, 1683907978, false).toInt() > 1) 1 else 0] =
            sessionKey
        extraArgs[if (StringDecoder.decode(-1371754156, -1395968260, -2121040522, byteArrayOf(84), -717809778, false)
                .toInt() > 0) 1 else 0] = currentSession
        // The Intent returned by the putExtra dispatch becomes the result data; resultCode is
        // passed through unchanged.
        val resultIntent = IntentCallDispatcher.dispatch(sourceIntent, putExtraId, extraArgs) as Intent?
        return ActivityResult(resultCode, resultIntent)
    }
}
