/*
 * The outcome of a token request: a failure carrying ErrorData, or Stopped.
 */
package unnamed

import com.quasarix.common.model.network.ErrorData

sealed interface TokenLoadResult {

    data class Failure(
        val errorData: ErrorData
    ) : TokenLoadResult

    data object Stopped : TokenLoadResult
}
