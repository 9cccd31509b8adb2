/*
 * A cold string flow over a Preferences flow: each collect wraps the caller's collector in a
 * PreferenceEmitter, mapping every snapshot to the key's value or default.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreferenceFlow(
     private val flow: Flow<Preferences>,
     private val key: Preferences.Key<String>,
     private val defaultValue: String
) : Flow<String> {
     override suspend fun collect(collector: FlowCollector<String>) {
          // 将Preferences流转换为字符串流
          val emitter = PreferenceEmitter(collector, key, defaultValue)
          flow.collect(emitter)
     }
}
