/*
 * Flow of strings built on a flow of Preferences. Collecting it collects the upstream flow with a
 * GetPreferenceMapCollector, which turns each Preferences into the value for the key, or the
 * default, and passes that value to the given collector. The collect call is dispatched through
 * CallDispatcher2 with the current continuation, so the upstream flow drives the downstream
 * collector directly and no intermediate buffer is used.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetPreferenceFlow(private val flow: Flow<Preferences>, private val key: Preferences.Key<Any>, private val defaultValue: Any?) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // The parsed result is discarded, and only the call itself takes place.
        Integer.parseInt(StringDecoder.decodeBetweenTwoAndTwoKeys(776708082, 2028880241, ByteArray(1) { it -> (-29).toByte() }, -1992937476, 1389166413, false))
        // The current continuation is handed to the dispatched collect call.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val result = CallDispatcher2.dispatch(
                flow, 
                CallDispatcher2.COLLECT, 
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBetweenThreeAndOneKeys(1588157833, 1127638737, -1076315778, ByteArray(1) { it -> (-93).toByte() }, -539935494, false)) > 1) 2 else 1).apply {
                    set(if (Integer.parseInt(StringDecoder.decodeBetweenTwoAndTwoKeys(776708082, 2028880241, ByteArray(1) { it -> (-29).toByte() }, -1992937476, 1389166413, false)) > 1) 1 else 0, GetPreferenceMapCollector<Any?>(collector, key, defaultValue))
                    set(if (Integer.parseInt(StringDecoder.decodeBeforeTwoKeys(ByteArray(1) { it -> (42).toByte() }, 66675842, 901765650, false)) > 0) 1 else 0, continuation)
                }
            )
            // The marker is fetched after the collect dispatch has returned, and it is used only
            // for the identity check below.
            val suspended = CallDispatcher2.dispatch(
                null, 
                CallDispatcher2.COROUTINE_SUSPENDED, 
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBetweenTwoAndTwoKeys(776708082, 2028880241, ByteArray(1) { it -> (-29).toByte() }, -1992937476, 1389166413, false)) <= 1) 0 else 1)
            )
            // If the collect suspended, the marker is passed on so this collect stays suspended.
            // Any other result ends collection with Unit.
            if (result === suspended) result else Unit
        }
    }
}
