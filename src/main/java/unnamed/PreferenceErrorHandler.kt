/*
 * Recovers a Preferences flow from read failures: an IOException becomes one empty snapshot
 * emitted downstream, while any other throwable is rethrown unchanged.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

class PreferenceErrorHandler {
     /**
      * 处理流异常
      */
     suspend fun handle(collector: FlowCollector<Preferences>, e: Throwable) {
          if (e is IOException) {
               // IO异常时返回空偏好集
               val emptyPreferences = emptyPreferences()

               // An empty snapshot holds no keys, so a PreferenceEmitter downstream emits its
               // default value.
               collector.emit(emptyPreferences)
          } else {
               // 其他异常继续抛出
               throw e
          }
     }
}
