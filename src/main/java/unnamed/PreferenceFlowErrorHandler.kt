package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles errors from the preferences Flow: an [IOException] is answered by emitting
 * empty [Preferences], any other error is rethrown.
 */
internal suspend fun FlowCollector<Preferences>.handleError(t: Throwable) {
    if (t is IOException) {
        emit(emptyPreferences())
    } else {
        throw t
    }
}
