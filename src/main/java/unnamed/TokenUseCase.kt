package unnamed

import com.quasarix.common.model.network.ErrorData
import com.quasarix.common.model.network.RequestResult
import kotlinx.coroutines.flow.first
import javax.inject.Inject

// Refreshes, checks and discards the login token through the token server.
class TokenUseCase @Inject constructor(
    private val tokenRepository: TokenRepositoryImpl
) {

    suspend fun refreshToken(force: Boolean): LoadResult2 = requestToken()

    suspend fun checkToken(): LoadResult2 = requestToken()

    suspend fun logout() {
        tokenRepository.requestLogout().first()
    }

    private suspend fun requestToken(): LoadResult2 {
        return when (val result = tokenRepository.fetchProcessTknRis().first()) {
            is RequestResult.Success -> LoadResult2.Stopped
            is RequestResult.Error -> LoadResult2.Failure(
                ErrorData(result.code ?: result.SERVER_ERROR_CODE, result.message ?: result.SERVER_ERROR_MESSAGE)
            )
        }
    }
}
