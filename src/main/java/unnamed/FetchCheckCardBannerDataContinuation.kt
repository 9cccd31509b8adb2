package unnamed

import com.quasarix.common.data.model.response.CheckCardBannerResp
import com.quasarix.network.model.base.WCMSWrapper

/**
 * Suspend block that loads the check card banner data for [servicePath] from the WCMS service.
 */
class FetchCheckCardBannerDataContinuation(
    private val dataSource: CommonRemoteDataSource,
    private val servicePath: String,
) : suspend () -> WCMSWrapper<CheckCardBannerResp> {

    override suspend fun invoke(): WCMSWrapper<CheckCardBannerResp> {
        val service = CommonRemoteDataSource.getWcmsService(dataSource)
        return service.fetchCheckCardBannerData(servicePath)
    }
}
