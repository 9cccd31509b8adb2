/*
 * Presents a Preferences flow as a flow of one key's value: each collection subscribes upstream
 * and passes every snapshot through a PreferenceFlow that extracts it.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceFlowWrapper<T>(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<*>,
    private val defaultValue: Any?
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(
            PreferenceFlow(collector, key, defaultValue)
        )
    }
}
