/*
 * Turns one preference key into a flow of strings. Each call looks up the store's data store and
 * gets its preferences flow through FlowCallRouter. It passes that flow, with an error handler, to
 * a second dispatch, then maps each snapshot from the result to the key's value or the default.
 * Store, key and default are fixed at construction, so every call gives a new flow for the same
 * key.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class PublicPreferenceFlowFactory(
        private val store: EncryptedPreferenceStore,
        private val key: Preferences.Key<Any>,
        private val defaultValue: Any?
) : suspend (CoroutineScope) -> Flow<String> {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(scope: CoroutineScope): Flow<String> {
        // getDataStore takes the store's own context as its second argument, so the context lookup
        // has to come first.
        val dataStore = EncryptedPreferenceStore.getDataStore(store, EncryptedPreferenceStore.getStoreContext(store))
        val data =
                FlowCallRouter.dispatch(
                        dataStore,
                        FlowCallRouter.getDataId,
                        arrayOfNulls<Any>(
                                if (Integer.parseInt(StringDecoder.decode(-1597260546, -2092432045, byteArrayOf(-15), false)) > 1) 1
                                else 0
                        )
                ) as Flow<Preferences>
        // Falls back to empty preferences when reading the store fails
        val errorHandler: suspend FlowCollector<Preferences>.(Throwable) -> Unit = { error ->
            if (error is IOException) emit(emptyPreferences()) else throw error
        }
        // The array length and the slots for the data flow and the handler are worked out at run
        // time from parsed strings, so both writes below must fall inside that length or an index
        // exception is thrown.
        val args =
                arrayOfNulls<Any>(
                        if (Integer.parseInt(StringDecoder.decode(1159966396, -283978619, byteArrayOf(-80), false)) > 1) 2 else 1
                )
        args[if (Integer.parseInt(StringDecoder.decode(-1597260546, -2092432045, byteArrayOf(-15), false)) > 1) 1 else 0] = data
        args[if (Integer.parseInt(StringDecoder.decode(1016078695, byteArrayOf(-107), -1798377587, false)) > 0) 1 else 0] =
                errorHandler
        val caught = FlowCallRouter.dispatch(null, FlowCallRouter.catchId, args) as Flow<Preferences>
        Integer.parseInt(StringDecoder.decode(-1597260546, -2092432045, byteArrayOf(-15), false))
        Integer.parseInt(StringDecoder.decode(-1597260546, -2092432045, byteArrayOf(-15), false))
        Integer.parseInt(StringDecoder.decode(-1597260546, -2092432045, byteArrayOf(-15), false))
        // A missing key yields defaultValue, and the cast means that value, or the stored one, has
        // to be a String, otherwise collecting the flow throws.
        return caught.map { preferences -> (preferences[key] ?: defaultValue) as String }
    }
}
