/*
 * Builds a flow of one key's value from the encrypted store's DataStore; an I/O failure while
 * reading becomes an empty snapshot, so collectors then receive the default value instead of an
 * error.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

internal class PreferenceFlowLambda(
    private val store: EncryptedPreferenceStore,
    private val key: Preferences.Key<*>,
    private val defaultValue: Any?
) : suspend (CoroutineScope) -> Flow<*> {

    override suspend fun invoke(scope: CoroutineScope): Flow<*> {
        val data = EncryptedPreferenceStore.getDataStore(store, EncryptedPreferenceStore.getStoreContext(store)).data
        return PreferenceFlowWrapper<Any?>(
            data.catch(PreferenceErrorRecovery()),
            key,
            defaultValue
        )
    }
}
