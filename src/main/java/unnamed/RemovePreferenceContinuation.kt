/*
 * Removes one key from the store, in the same way PutPreferenceContinuation writes one but without
 * a value. Each call resolves the store's data store and wraps the key in a
 * RemovePreferenceEditBlock. It then hands the data store, the block and the current continuation
 * to PreferenceEditRouter under editId.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class RemovePreferenceContinuation(
        private val store: EncryptedPreferenceStore,
        private val key: Preferences.Key<Any>
) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        val dataStore = EncryptedPreferenceStore.getDataStore(store, EncryptedPreferenceStore.getStoreContext(store))
        val editBlock = RemovePreferenceEditBlock(key)
        // The edit is routed with this call's continuation, which it resumes when done
        return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val args =
                    arrayOfNulls<Any>(
                            if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-123), -335926832, 1152384691, false)) <= 4) 3
                            else 4
                    )
            args[
                    if (Integer.parseInt(
                                    StringDecoder.decode(byteArrayOf(112), -173852434, -914802545, -2032529730, -249904814, false)
                            ) > 1) 1
                    else 0] = dataStore
            args[
                    if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-70), 574316608, 291566936, 1571962975, false)) > 0) 1
                    else 0] = editBlock
            args[
                    if (Integer.parseInt(StringDecoder.decode(byteArrayOf(103), -1645010367, 1255456235, -1512872841, false)) > 1) 2
                    else 1] = continuation
            // The dispatch result is returned as is: a suspension marker parks the caller until
            // the continuation is resumed, and any other value ends the call at once.
            PreferenceEditRouter.dispatch(null, PreferenceEditRouter.editId, args)
        }
    }
}
