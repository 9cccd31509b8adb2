/*
 * Wraps commonQuasarixApisService.fetchCheckCardBanner so that an instance of this class is called
 * like a function.
 */
package unnamed

import com.quasarix.common.data.model.response.CheckCardBannerRes
import com.quasarix.network.model.base.PayloadWrapper

class FetchCheckCardBanner(private val repository: QuasarixRepositoryImpl) {
    suspend operator fun invoke() : PayloadWrapper<CheckCardBannerRes> = repository.commonQuasarixApisService.fetchCheckCardBanner()
}
