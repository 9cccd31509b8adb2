/*
 * Maps each Preferences snapshot to the value stored under one key, or to the default when that
 * key is missing, and emits it cast unchecked to the downstream collector.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceFlow<T>(
    private val collector: FlowCollector<T>,
    private val key: Preferences.Key<*>,
    private val defaultValue: Any?
) : FlowCollector<Preferences> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Preferences) {
        val preferences = value
        val result = preferences[key] ?: defaultValue

        collector.emit(result as T)
    }
}
