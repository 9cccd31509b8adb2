package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

// Falls back to empty preferences when reading the store fails with an I/O error.
internal class PreferenceErrorRecovery : suspend (
    FlowCollector<Preferences>,
    Throwable
) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Preferences>, error: Throwable) {
        if (error is IOException) {
            collector.emit(emptyPreferences())
        } else {
            throw error
        }
    }
}
