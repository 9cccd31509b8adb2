/*
 * Logs a throwable and emits it to the collector as a RequestResult.Error.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import kotlinx.coroutines.flow.FlowCollector

class WcmsTermsErrorHandler {
    suspend operator fun invoke(errorCollector: FlowCollector<Any>, throwable: Throwable) {
        QuasarixLog.error(throwable, throwable.message)
        // The throwable must be an Exception; any other Throwable fails the cast before anything
        // is emitted.
        errorCollector.emit(
            RequestResult.Error(
                exception = throwable as Exception
            )
        )
    }
}
