/*
 * Suspending use case that asks the repository for the walk service and sends it a
 * WakNSyncrnPtrmReq built from the inqrDt given at construction.
 */
package unnamed

import com.quasarix.health.data.model.request.WakNSyncrnPtrmReq
import com.quasarix.health.data.model.response.WakNSyncrnPtrmRes
import com.quasarix.network.model.base.PayloadWrapper

class FetchSearchWakNSyncrnPtrmLambda @JvmOverloads constructor(
    private val inqrDt: String,
    private val repository: WalkDataRepository
) {

    /**
     * Returns the service's wrapper as it comes, with no extra handling.
     */
    suspend operator fun invoke(): PayloadWrapper<WakNSyncrnPtrmRes> {
        val healthWalkService = repository.getWalkService()
        // The service's first parameter is left at its default value
        return healthWalkService.fetchSearchWakNSyncrnPtrm(params = WakNSyncrnPtrmReq(inqrDt))
    }
}
