/*
 * Implements GeneralAffiliateService as a thin layer: each method builds a request object and
 * passes the service call to requestFlow or requestCountFlow, which produce the returned Flow. The
 * encryption-data fetch chooses an endpoint URL from the affiliate type and the request type. It
 * then swaps that affiliate's base URL for the string returned by STLcnt.STLcok and sends the
 * result with the customer number. The two save methods copy their arguments into request bodies
 * unchanged. No state is held beyond the injected service.
 */
package unnamed

import com.quasarix.affiliate.data.model.request.ProcessTrsDtaEncrReq
import com.quasarix.affiliate.data.model.request.RegistBizIctrLogReq
import com.quasarix.affiliate.data.model.request.UpdateAflcmpMbYnReq
import com.quasarix.affiliate.data.service.AffiliateCardApis
import com.quasarix.affiliate.data.service.AffiliateFireApis
import com.quasarix.affiliate.data.service.AffiliateLifeApis
import com.quasarix.affiliate.data.service.AffiliateQuasarixApisService
import com.quasarix.affiliate.data.service.AffiliateStockApis
import com.quasarix.affiliate.domain.model.AffiliateRequestType
import com.quasarix.affiliate.domain.model.ProcessTrsDtaEncrData
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The injected quasarixApisService is the only dependency, and every method's network call goes
 * through it.
 */
class AffiliateRepositoryImpl @Inject constructor(
    private val quasarixApisService: AffiliateQuasarixApisService
) : GeneralAffiliateService {

    override fun fetchProcessTrsDtaEncr(
        mnmCstMngtNo: String,
        aflType: AflType,
        requestType: AffiliateRequestType
    ): Flow<RequestResult<ProcessTrsDtaEncrData>> {
        return requestFlow {
            // The affiliate domain's base URL inside the API address is replaced
            val adminApiUrl = when (aflType) {
                AflType.CARD -> {
                    when (requestType) {
                        AffiliateRequestType.MEMBER_STATUS -> AffiliateCardApis.API_MEMBER_STATUS.url
                        AffiliateRequestType.REGISTER -> AffiliateCardApis.API_QUASARIX_APP_MEMBER_JOIN.url
                        AffiliateRequestType.UNREGISTER -> AffiliateCardApis.API_MEMBER_SECESSION.url
                    }.replace(
                        AffiliateDomain.Card.getBaseUrl(),
                        STLcnt.STLcok(-1780600772, ByteArray(0), 1721319090, -2102059747, false)
                    )

                }

                AflType.LIFE -> {
                    when (requestType) {
                        AffiliateRequestType.MEMBER_STATUS -> AffiliateLifeApis.API_MEMBER_STATUS.url
                        AffiliateRequestType.REGISTER -> AffiliateLifeApis.API_QUASARIX_APP_MEMBER_JOIN.url
                        AffiliateRequestType.UNREGISTER -> AffiliateLifeApis.API_MEMBER_SECESSION.url
                    }.replace(
                        AffiliateDomain.Life.getBaseUrl(),
                        STLcnt.STLcok(-1780600772, ByteArray(0), 1721319090, -2102059747, false)
                    )
                }

                AflType.STOCK -> {
                    when (requestType) {
                        AffiliateRequestType.MEMBER_STATUS -> AffiliateStockApis.API_MEMBER_STATUS.url
                        AffiliateRequestType.REGISTER -> AffiliateStockApis.API_QUASARIX_APP_MEMBER_JOIN.url
                        AffiliateRequestType.UNREGISTER -> AffiliateStockApis.API_MEMBER_SECESSION.url
                    }.replace(
                        AffiliateDomain.Stock.getBaseUrl(),
                        STLcnt.STLcok(-1780600772, ByteArray(0), 1721319090, -2102059747, false)
                    )
                }

                AflType.FIRE -> {
                    when (requestType) {
                        AffiliateRequestType.MEMBER_STATUS -> AffiliateFireApis.API_MEMBER_STATUS.url
                        AffiliateRequestType.REGISTER -> AffiliateFireApis.API_QUASARIX_APP_MEMBER_JOIN.url
                        AffiliateRequestType.UNREGISTER -> AffiliateFireApis.API_MEMBER_SECESSION.url
                    }.replace(
                        AffiliateDomain.Fire.getBaseUrl(),
                        STLcnt.STLcok(-1780600772, ByteArray(0), 1721319090, -2102059747, false)
                    )
                }
            }
            // The request field expects a list, so the single chosen URL is wrapped in a
            // one-element list.
            val adminUrls = listOf(adminApiUrl)

            val request = ProcessTrsDtaEncrReq(
                mnmCstMngtNo = mnmCstMngtNo,
                mnmAflcmpUrlList = adminUrls
            )
            // The lambda's last expression is this service call, and requestFlow wraps its result
            // into the returned Flow.
            quasarixApisService.fetchProcessTrsDtaEncr(params = request)
        }
    }

    override fun saveUpdateAflcmpMbYn(
        mnmAflcmpC: String?,
        aflcmpCntrCstYn: String?,
        aflcmpChnlCstYn: String?
    ): Flow<RequestResult<StandardCountResult>> {
        return requestCountFlow {
            // The arguments are positional, so their order must match the UpdateAflcmpMbYnReq
            // constructor; nulls are forwarded as given.
            val request = UpdateAflcmpMbYnReq(mnmAflcmpC, aflcmpCntrCstYn, aflcmpChnlCstYn)
            quasarixApisService.saveUpdateAflcmpMbYn(params = request)
        }
    }

    override fun saveRegistBizIctrLog(
        bizIctrLogTskDvC: String,
        bizIctrLogRsC: String,
        bizIctrLogCn: String
    ): Flow<RequestResult<StandardCountResult>> {
        return requestCountFlow {
            // Named arguments bind each value to its field by name, so reordering the constructor
            // parameters cannot silently swap these three strings.
            val request = RegistBizIctrLogReq(
                bizIctrLogTskDvC = bizIctrLogTskDvC,
                bizIctrLogRsC = bizIctrLogRsC,
                bizIctrLogCn = bizIctrLogCn
            )
            quasarixApisService.saveRegistBizIctrLog(params = request)
        }
    }
}
