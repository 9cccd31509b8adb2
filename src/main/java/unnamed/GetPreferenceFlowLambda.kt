/*
 * Suspending factory that builds the string flow for one key. It reads the data flow of the
 * store's data store, wraps that flow in a catch that uses GetPreferenceErrorHandler, and returns
 * a GetPreferenceFlow over the result. The scope argument is never used. Nothing is collected
 * here, so reading and error handling begin only when the returned flow is collected.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The store, key and default are passed unchanged to the returned flow, and the store is also used
 * to reach its data store.
 */
internal class GetPreferenceFlowLambda(private val store: EncryptedPreferenceStore, private val key: Preferences.Key<Any>, private val defaultValue: Any?) : suspend (CoroutineScope) -> Flow<String> {
    override suspend fun invoke(scope: CoroutineScope): Flow<String> {
        CallDispatcher2.dispatch(
            null, 
            CallDispatcher2.COROUTINE_SUSPENDED, 
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBetweenTwoAndOneKeys(-1115341253, -1076281525, ByteArray(1) { it -> (52).toByte() }, 1616451549, false)) > 1) 1 else 0)
        )
        CallDispatcher2.dispatch(
            null, 
            CallDispatcher2.logResult, 
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBetweenOneAndOneKeys(-1835712761, ByteArray(0), -1857104758, false)) > 0) 1 else 0).apply {
                set(if (Integer.parseInt(StringDecoder.decodeBetweenTwoAndOneKeys(-1115341253, -1076281525, ByteArray(1) { it -> (52).toByte() }, 1616451549, false)) > 1) 1 else 0, Unit)
            }
        )
        // The data store is found by passing the store and its data-store owner to accessors on
        // EncryptedPreferenceStore. The cast assumes that DATA returns a Flow of Preferences.
        var tmp: Flow<Preferences> = CallDispatcher3.dispatch(
            EncryptedPreferenceStore.accessDataStore(store, EncryptedPreferenceStore.accessDataStoreOwner(store)), 
            CallDispatcher3.DATA, 
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBetweenTwoAndOneKeys(-1115341253, -1076281525, ByteArray(1) { it -> (52).toByte() }, 1616451549, false)) > 1) 1 else 0)
        ) as Flow<Preferences>
        // tmp is replaced by the caught flow, so an IOException while reading becomes an emission
        // of empty Preferences instead of failing the collector.
        tmp = CallDispatcher3.dispatch(
            null, 
            CallDispatcher3.CATCH, 
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBetweenOneAndOneKeys(1648761333, ByteArray(0), 1680726008, false)) > 1) 2 else 1).apply {
                set(if (Integer.parseInt(StringDecoder.decodeBetweenTwoAndOneKeys(-1115341253, -1076281525, ByteArray(1) { it -> (52).toByte() }, 1616451549, false)) > 1) 1 else 0, tmp)
                set(if (Integer.parseInt(StringDecoder.decodeBetweenOneAndOneKeys(-1835712761, ByteArray(0), -1857104758, false)) > 0) 1 else 0, GetPreferenceErrorHandler())
            }
        ) as Flow<Preferences>
        // These three parsed values are discarded.
        Integer.parseInt(StringDecoder.decodeBetweenTwoAndOneKeys(-1115341253, -1076281525, ByteArray(1) { it -> (52).toByte() }, 1616451549, false))
        Integer.parseInt(StringDecoder.decodeBetweenTwoAndOneKeys(-1115341253, -1076281525, ByteArray(1) { it -> (52).toByte() }, 1616451549, false))
        Integer.parseInt(StringDecoder.decodeBetweenTwoAndOneKeys(-1115341253, -1076281525, ByteArray(1) { it -> (52).toByte() }, 1616451549, false))
        // The returned flow keeps the caught flow, and each collect of it dispatches a fresh
        // collect of that flow.
        return GetPreferenceFlow(
            tmp, 
            key, 
            defaultValue
        )
    }
}
