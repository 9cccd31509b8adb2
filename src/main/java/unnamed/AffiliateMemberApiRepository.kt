package unnamed

import com.quasarix.affiliate.data.model.request.AffiliateCommonReq
import com.quasarix.affiliate.data.service.AffiliateStockApis
import com.quasarix.affiliate.data.service.AffiliateStockApisService
import com.quasarix.affiliate.domain.model.AffiliateCommonData
import com.quasarix.common.model.network.RequestResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class AffiliateMemberApiRepository @Inject constructor(
    private val service: AffiliateStockApisService
) : AffiliateMemberSource {
    override fun fetchMemberStatus(url: String?, data: String): Flow<RequestResult<AffiliateCommonData>> =
        requestFlow {
            // An empty url falls back to the API's own path; otherwise it is appended to the resolved host.
            val requestUrl = if (url.isNullOrEmpty()) {
                AffiliateStockApis.API_MEMBER_STATUS.url
            } else {
                (ProviderRegistry.Holder.systemNameProvider as SystemNameProvider).resolveName() + url
            }
            service.fetchMemberStatus(requestUrl, AffiliateCommonReq(data))
        }

    override fun saveQuasarixAppMemberJoin(url: String?, data: String): Flow<RequestResult<AffiliateCommonData>> =
        saveRequestFlow {
            val requestUrl = if (url.isNullOrEmpty()) {
                AffiliateStockApis.API_QUASARIX_APP_MEMBER_JOIN.url
            } else {
                (ProviderRegistry.Holder.systemNameProvider as SystemNameProvider).resolveName() + url
            }
            service.saveQuasarixAppMemberJoin(requestUrl, AffiliateCommonReq(data))
        }

    override fun saveMemberSecession(url: String?, data: String): Flow<RequestResult<AffiliateCommonData>> =
        saveRequestFlow {
            val requestUrl = if (url.isNullOrEmpty()) {
                AffiliateStockApis.API_MEMBER_SECESSION.url
            } else {
                (ProviderRegistry.Holder.systemNameProvider as SystemNameProvider).resolveName() + url
            }
            service.saveMemberSecession(requestUrl, AffiliateCommonReq(data))
        }
}
