/*
 * Use case that adds no state or logic of its own and hands customer-service update calls to the
 * inherited repository code.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

// The health service's customer-service (join/update/search) use case; CustomerServiceRepository does the work.
class HealthWalkMnmCstSvuUseCase @Inject constructor(walkRemoteService: WalkRemoteService) :
    CustomerServiceRepository(walkRemoteService) {

    /**
     * Returns the inherited fetchStandardCountWithFilter flow unchanged, with the three strings
     * passed in the same order.
     */
    fun updateMnmCstSvu(
        serviceCode: String,
        baseTime: String,
        agreeYn: String,
    ): Flow<RequestResult<StandardCountResult>> = fetchStandardCountWithFilter(serviceCode, baseTime, agreeYn)
}
