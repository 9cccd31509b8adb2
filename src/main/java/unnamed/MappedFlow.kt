/*
 * Turns a Flow of Preferences into a Flow of one key's value, using the default whenever that key
 * is absent.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedFlow<T>(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<T>,
    private val default: T
) : Flow<T> {
    /**
     * Each collect call starts its own collection of the upstream flow, with a new MapCollector
     * per call.
     */
    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(
        MapCollector(collector, key, default),
    )
}
