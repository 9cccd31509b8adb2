/*
 * Each call runs a TokenRepositoryImpl flow and uses only its first emission.
 */
package unnamed

import com.quasarix.common.model.network.ErrorData
import com.quasarix.common.model.network.RequestResult
import kotlinx.coroutines.flow.first
import javax.inject.Inject

// Refreshes, checks and discards the login token through the token server.
class TokenUseCase @Inject constructor(
    private val tokenRepository: TokenRepositoryImpl
) {

    /**
     * Returns the same request and mapping as checkToken.
     */
    suspend fun refreshToken(force: Boolean): TokenLoadResult = requestToken()

    suspend fun checkToken(): TokenLoadResult = requestToken()

    suspend fun logout() {
        // Suspends until the logout flow emits once, then discards that value.
        tokenRepository.requestLogout().first()
    }

    private suspend fun requestToken(): TokenLoadResult {
        // Success becomes Stopped. An Error becomes Failure, using SERVER_ERROR_CODE or
        // SERVER_ERROR_MESSAGE where the code or message is null.
        return when (val result = tokenRepository.fetchProcessTknRis().first()) {
            is RequestResult.Success -> TokenLoadResult.Stopped
            is RequestResult.Error -> TokenLoadResult.Failure(
                ErrorData(result.code ?: result.SERVER_ERROR_CODE, result.message ?: result.SERVER_ERROR_MESSAGE)
            )
        }
    }
}
