/*
 * Sends one update request: the three constructor strings go into a WakUpdateNotyRcvReq, which is
 * passed to repository.walkService.fetchUpdateNotyRcvYn.
 */
package unnamed

import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.health.data.model.request.notification.WakUpdateNotyRcvReq
import com.quasarix.network.model.base.PayloadWrapper

class FetchUpdateNotyRcvYnCoroutine(
    private val mnmSappNotyAflcmpDvC: String,
    private val mnmCstSvDvC: String,
    private val mnmSvNotyRcvYn: String,
    private val repository: WalkRemoteRepository
) {
    /**
     * The values are fixed at construction, so every call sends the same request; the service's
     * PayloadWrapper is returned unchanged.
     */
    suspend operator fun invoke(): PayloadWrapper<StandardCountResult> {
        val request = WakUpdateNotyRcvReq(
            mnmSappNotyAflcmpDvC = mnmSappNotyAflcmpDvC,
            mnmCstSvDvC = mnmCstSvDvC,
            mnmSvNotyRcvYn = mnmSvNotyRcvYn
        )
        return repository.walkService.fetchUpdateNotyRcvYn(params = request)
    }
}
