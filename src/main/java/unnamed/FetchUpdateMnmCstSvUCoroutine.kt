/*
 * Sends one update request: the three strings given at construction go into a WakUpdMnmCstSvUReq,
 * which is passed to repository.walkService.fetchUpdMnmCstSvU.
 */
package unnamed

import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.health.data.model.request.customerservice.WakUpdMnmCstSvUReq
import com.quasarix.network.model.base.PayloadWrapper

class FetchUpdateMnmCstSvUCoroutine(
    private val mnmCstSvDvC: String,
    private val mnmCstSvLtUDtm: String,
    private val mnmCstSvVt1MrtnUYn: String,
    private val repository: WalkRemoteRepository
) {
    /**
     * Each call builds a new request from the same constructor values, so calling twice sends
     * identical data; the PayloadWrapper comes back unchanged.
     */
    suspend operator fun invoke(): PayloadWrapper<StandardCountResult> {
        val request = WakUpdMnmCstSvUReq(
            mnmCstSvDvC = mnmCstSvDvC,
            mnmCstSvLtUDtm = mnmCstSvLtUDtm,
            mnmCstSvVt1MrtnUYn = mnmCstSvVt1MrtnUYn
        )
        return repository.walkService.fetchUpdMnmCstSvU(params = request)
    }
}
