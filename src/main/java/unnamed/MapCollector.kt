package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the value stored under [key], or [default] when the preferences hold none.
 */
internal class MapCollector<T>(
    private val collector: FlowCollector<T>,
    private val key: Preferences.Key<T>,
    private val default: T
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        value[key]?.let { collector.emit(it) } ?: collector.emit(default)
    }
}
