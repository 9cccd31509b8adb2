/*
 * Declares two Flow-returning calls, one fetching ProcessTknRisData and one requesting logout,
 * each result wrapped in RequestResult.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardBooleanResult
import com.quasarix.token.domain.model.ProcessTknRisData

import kotlinx.coroutines.flow.Flow

interface TokenRisSource {
    fun fetchProcessTknRis(): Flow<RequestResult<ProcessTknRisData>>
    fun requestLogout(): Flow<RequestResult<StandardBooleanResult>>
}
