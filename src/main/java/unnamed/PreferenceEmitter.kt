/*
 * Adapts a collector of strings into a collector of Preferences snapshots, emitting the key's
 * value, or the default when absent, for each snapshot.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class PreferenceEmitter(
     private val collector: FlowCollector<String>,
     private val key: Preferences.Key<String>,
     private val defaultValue: String
) : FlowCollector<Preferences> {
     override suspend fun emit(value: Preferences) {
          // 获取偏好设置值，不存在时使用默认值
          val strValue = value[key] ?: defaultValue
          collector.emit(strValue)
     }
}
