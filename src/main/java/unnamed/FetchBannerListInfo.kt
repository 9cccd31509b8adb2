/*
 * Forwards invoke() to commonWCMSService.fetchOpenAppCardBannerList and returns its WCMSWrapper
 * unchanged.
 */
package unnamed

import com.quasarix.common.data.model.response.SmallBannerResp
import com.quasarix.network.model.base.WCMSWrapper

class FetchBannerListInfo(private val repository: QuasarixRepositoryImpl) {
    /**
     * Suspending, so call it from a coroutine.
     */
    suspend operator fun invoke() : WCMSWrapper<SmallBannerResp> = repository.commonWCMSService.fetchOpenAppCardBannerList()
}
