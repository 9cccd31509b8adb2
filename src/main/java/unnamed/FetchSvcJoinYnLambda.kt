/*
 * Suspending use case that gets the walk service from the repository on each call and returns its
 * fetchWalkSvcJoinYn result unchanged.
 */
package unnamed

import com.quasarix.health.data.model.response.WakSvcJoinYnRes
import com.quasarix.network.model.base.PayloadWrapper

class FetchSvcJoinYnLambda @JvmOverloads constructor(
    private val repository: WalkDataRepository
) {

    suspend operator fun invoke(): PayloadWrapper<WakSvcJoinYnRes> {
        val healthWalkService = repository.getWalkService()
        return healthWalkService.fetchWalkSvcJoinYn()
    }
}
