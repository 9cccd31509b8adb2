/*
 * Passes two flows through unchanged from the injected TokenRisSource. Each call returns whatever
 * the source's fetchProcessTknRis or requestLogout produces.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardBooleanResult
import com.quasarix.token.domain.model.ProcessTknRisData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class TokenRisObserver @Inject constructor(val tokenRisSource: TokenRisSource) {

    fun observeTknRis(): Flow<RequestResult<ProcessTknRisData>> = tokenRisSource.fetchProcessTknRis()
    /**
     * Despite its name, this returns the source's logout request flow.
     */
    fun observeStandardBoolean(): Flow<RequestResult<StandardBooleanResult>> = tokenRisSource.requestLogout()
}
