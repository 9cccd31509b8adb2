/*
 * Collector that maps each emitted Preferences to the value stored under one key, using the
 * default when the lookup yields null, and emits that value to a downstream string collector.
 * Before mapping, it fetches the suspension marker and logs null through CallDispatcher2. It hands
 * its own continuation to the downstream emit, so a suspension downstream suspends this emit as
 * well.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

internal class GetPreferenceMapCollector<T>(private val downstream: FlowCollector<String>, private val key: Preferences.Key<Any>, private val defaultValue: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val suspended = CallDispatcher2.dispatch(
            null, 
            CallDispatcher2.COROUTINE_SUSPENDED, 
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeAfterThreeKeys(-17538725, 747644504, -529745199, ByteArray(0), false)) > 1) 1 else 0)
        )
        // This logs null, where the other lambdas log Unit.
        CallDispatcher2.dispatch(
            null, 
            CallDispatcher2.logResult, 
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeAfterFourKeys(458368132, -258768585, 1606835738, 1921015738, ByteArray(1) { it -> (-45).toByte() }, false)) > 0) 1 else 0).apply {
                set(if (Integer.parseInt(StringDecoder.decodeAfterThreeKeys(-17538725, 747644504, -529745199, ByteArray(0), false)) > 1) 1 else 0, null)
            }
        )
        Integer.parseInt(StringDecoder.decodeAfterThreeKeys(-17538725, 747644504, -529745199, ByteArray(0), false))
        // A value that is not Preferences throws ClassCastException here, before any lookup.
        val preferences = value as Preferences
        Integer.parseInt(StringDecoder.decodeAfterThreeKeys(-17538725, 747644504, -529745199, ByteArray(0), false))
        // The stored value for the key, or the default when it is absent.
        val mapped = CallDispatcher1.dispatch(
            preferences, 
            CallDispatcher1.GET_STATE, 
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeAfterFourKeys(458368132, -258768585, 1606835738, 1921015738, ByteArray(1) { it -> (-45).toByte() }, false)) > 0) 1 else 0).apply{
                set(if (Integer.parseInt(StringDecoder.decodeAfterThreeKeys(-17538725, 747644504, -529745199, ByteArray(0), false)) > 1) 1 else 0, key)
            }
        ) ?: defaultValue
        // If the lookup returns null and defaultValue is 5, then mapped is 5 and it is emitted
        // unchanged, with no conversion to String. Unlike the other dispatches, this argument
        // array is built directly, with the value first and the continuation second.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val result = CallDispatcher3.dispatch(
                downstream, 
                CallDispatcher3.EMIT, 
                arrayOf<Any?>(mapped, continuation)
            )
            // A suspending downstream emit returns the marker, which suspends this emit too.
            // Otherwise it completes with Unit.
            if (result === suspended) suspended else Unit
        }
    }
}
