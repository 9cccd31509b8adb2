/*
 * Suspending action that takes a MutablePreferences and dispatches CLEAR_STATE on it, after
 * fetching the suspension marker and logging Unit through CallDispatcher2.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

internal class ClearAllPreferenceLambda : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // The suspension marker returned here is not kept, because this action never suspends on a
        // nested call.
        CallDispatcher2.dispatch(
            null, 
            CallDispatcher2.COROUTINE_SUSPENDED, 
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeAfterThreeKeys(-401047319, -690926558, 480149468, ByteArray(1) { it -> (-97).toByte() }, false)) > 1) 1 else 0)
        )
        CallDispatcher2.dispatch(
            null, 
            CallDispatcher2.logResult, 
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBetweenTwoAndTwoKeys(-926715698, -1286080347, ByteArray(1) { it -> (119).toByte() }, -452850155, 746268675, false)) > 0) 1 else 0).apply {
                set(if (Integer.parseInt(StringDecoder.decodeAfterThreeKeys(-401047319, -690926558, 480149468, ByteArray(1) { it -> (-97).toByte() }, false)) > 1) 1 else 0, Unit)
            }
        )
        // Only this dispatch uses the preferences as its target, and its argument array holds only
        // nulls, so CLEAR_STATE works on the receiver alone.
        CallDispatcher1.dispatch(
            preferences, 
            CallDispatcher1.CLEAR_STATE, 
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeAfterThreeKeys(-401047319, -690926558, 480149468, ByteArray(1) { it -> (-97).toByte() }, false)) <= 1) 0 else 1)
        )
    }
}
