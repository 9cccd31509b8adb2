/*
 * Error handler for a preferences flow that turns an IOException into a single emission of empty
 * Preferences to the collector and rethrows any other Throwable. It first fetches the coroutine
 * suspension marker and logs Unit through CallDispatcher2. The emit runs inside
 * suspendCoroutineUninterceptedOrReturn so that the collector may suspend, and the marker fetched
 * first lets the result tell a real suspension from an immediate return.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

internal class GetPreferenceErrorHandler : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, e: Throwable) {
        // This is kept so the emit result at the end can be compared with it by identity.
        val suspended = CallDispatcher2.dispatch(
            null, 
            CallDispatcher2.COROUTINE_SUSPENDED, 
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBetweenThreeAndOneKeys(-936518977, -1099172952, -1281495440, ByteArray(1) { it -> (92).toByte() }, 1179174400, false)) > 1) 1 else 0)
        )
        CallDispatcher2.dispatch(
            null, 
            CallDispatcher2.logResult, 
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeAfterFourKeys(1126935660, -1325162271, 1402164679, -340833297, ByteArray(1) { it -> (18).toByte() }, false)) > 0) 1 else 0).apply {
                set(if (Integer.parseInt(StringDecoder.decodeBetweenThreeAndOneKeys(-936518977, -1099172952, -1281495440, ByteArray(1) { it -> (92).toByte() }, 1179174400, false)) > 1) 1 else 0, Unit)
            }
        )
        // Read failures fall back to empty preferences; any other error propagates.
        if (e is IOException) {
            // The empty Preferences come from a CodeRouter call that has no target, and the cast
            // throws ClassCastException if that call returns anything else.
            val emptyPreferences = CodeRouter.invokeCall(
                null, 
                CodeRouter.EMPTY, 
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBetweenThreeAndOneKeys(-936518977, -1099172952, -1281495440, ByteArray(1) { it -> (92).toByte() }, 1179174400, false)) > 1) 1 else 0)
            ) as Preferences
            // The argument array holds the empty preferences and the continuation, each at an
            // index chosen by comparing a parsed integer with a threshold.
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val result = CallDispatcher3.dispatch(
                    collector, 
                    CallDispatcher3.EMIT, 
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBetweenTwoAndTwoKeys(-2027433233, 1472834379, ByteArray(1) { it -> (101).toByte() }, -1088262677, -381456265, false)) <= 3) 2 else 3).apply {
                        set(if (Integer.parseInt(StringDecoder.decodeBetweenThreeAndOneKeys(-936518977, -1099172952, -1281495440, ByteArray(1) { it -> (92).toByte() }, 1179174400, false)) > 1) 1 else 0, emptyPreferences)
                        set(if (Integer.parseInt(StringDecoder.decodeAfterFourKeys(1126935660, -1325162271, 1402164679, -340833297, ByteArray(1) { it -> (18).toByte() }, false)) <= 0) 0 else 1, continuation)
                    }
                )
                // Returning the marker leaves this coroutine suspended until the collector resumes
                // the continuation. Any other result means the emit is done, so Unit is returned.
                if (result === suspended) suspended else Unit
            }
        } else { 
             throw e 
        }
    }
}
