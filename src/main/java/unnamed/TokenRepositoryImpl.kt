/*
 * Implements TokenRisSource by delegating to TokenService, wrapping each call in a RequestFlows
 * builder so callers receive a Flow of RequestResult.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardBooleanResult
import com.quasarix.token.data.service.TokenService
import com.quasarix.token.domain.model.ProcessTknRisData
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class TokenRepositoryImpl @Inject constructor(
    private val tokenService: TokenService
) : TokenRisSource {

    override fun fetchProcessTknRis(): Flow<RequestResult<ProcessTknRisData>> {
        // Inside the fetchFlow block, a debug line tagged with the class name is logged before the
        // service call.
        return RequestFlows.fetchFlow {
            Logger.d(
                javaClass.simpleName,
                STLcnt.STLcom(1985784321, -1547917356, 1244271416, byteArrayOf(), false)
            )
            tokenService.fetchProcessTknRis()
        }
    }

    override fun requestLogout(): Flow<RequestResult<StandardBooleanResult>> {
        // Logout goes through requestFlow rather than fetchFlow and logs nothing first.
        return RequestFlows.requestFlow {
            tokenService.requestLogout()
        }
    }
}
