/*
 * Mirrors PreferenceFlowLambda but types the result as Flow<String>, although nothing checks that
 * the stored value or default is a string.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

internal class PreferenceValueLambda(
    private val store: EncryptedPreferenceStore,
    private val key: Preferences.Key<*>,
    private val defaultValue: Any?
) : suspend (CoroutineScope) -> Flow<String> {

    override suspend fun invoke(scope: CoroutineScope): Flow<String> {
        val data = EncryptedPreferenceStore.getDataStore(store, EncryptedPreferenceStore.getStoreContext(store)).data
        // Catching before wrapping turns an IOException into empty preferences, which
        // PreferenceFlow then maps to the default value.
        return PreferenceFlowWrapper<String>(
            data.catch(PreferenceErrorRecovery()),
            key,
            defaultValue
        )
    }
}
