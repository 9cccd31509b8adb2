/*
 * Writes one value under one key. Each call resolves the store's data store and wraps key and
 * value in a PutPreferenceEditBlock. It then hands the data store, the block and the current
 * continuation to PreferenceEditRouter under editId.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class PutPreferenceContinuation(
        private val store: EncryptedPreferenceStore,
        private val key: Preferences.Key<Any>,
        private val value: Any?
) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        val dataStore = EncryptedPreferenceStore.getDataStore(store, EncryptedPreferenceStore.getStoreContext(store))
        // The block only captures key and value, and it does no work until it is invoked with a
        // MutablePreferences.
        val editBlock = PutPreferenceEditBlock(key, value)
        // The edit is routed with this call's continuation, which it resumes when done
        return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val args =
                    arrayOfNulls<Any>(
                            if (Integer.parseInt(StringDecoder.decode(-1987128850, byteArrayOf(-45), -1980683403, -44755937, false)) > 2) 3
                            else 2
                    )
            args[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(77), -1513422166, 597912487, false)) > 1) 1 else 0] =
                    dataStore
            args[if (Integer.parseInt(StringDecoder.decode(945659684, 580273075, byteArrayOf(-105), false)) > 0) 1 else 0] =
                    editBlock
            args[
                    if (Integer.parseInt(
                                    StringDecoder.decode(119340338, byteArrayOf(-125), 1494240679, 1675383263, 1751816405, false)
                            ) > 1) 2
                    else 1] = continuation
            // Whatever this dispatch returns becomes the call's result: COROUTINE_SUSPENDED parks
            // the caller until the continuation is resumed, and any other value completes the call
            // at once.
            PreferenceEditRouter.dispatch(null, PreferenceEditRouter.editId, args)
        }
    }
}
