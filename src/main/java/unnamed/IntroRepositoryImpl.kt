/*
 * Exposes the intro screen's remote data as flows of RequestResult by handing each service call to
 * one of three RequestFlows builders, matched to the source. The CDN service goes through
 * requestFlow, the WCMS service through wcmsRequestFlow (results typed as WCMSData), and the main
 * API service through payloadRequestFlow. The class holds no state beyond the three injected
 * services, and no method depends on another having been called first.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.serviceblock.ServiceInspectionData
import com.quasarix.common.model.wcms.WCMSData
import com.quasarix.intro.data.intro.model.request.AppBasicInfoReq
import com.quasarix.intro.data.intro.model.request.FunctionInspectionReq
import com.quasarix.intro.data.intro.model.request.ServiceInspectionReq
import com.quasarix.intro.data.intro.service.IntroCdnService
import com.quasarix.intro.data.intro.service.IntroQuasarixApisService
import com.quasarix.intro.data.intro.service.IntroWCMSService
import com.quasarix.intro.domain.intro.model.SelvedexLinkData
import com.quasarix.intro.domain.intro.model.AppBasicInfoData
import com.quasarix.intro.domain.intro.model.BeforeLoginPopupsData
import com.quasarix.intro.domain.intro.model.NFilterPublicKeyData
import com.quasarix.intro.domain.intro.model.OutLinkWhiteListData
import com.quasarix.intro.domain.intro.model.SecuCertsData
import com.quasarix.intro.domain.intro.model.SplashInfoData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * The three services arrive through constructor injection, so callers depend only on the
 * IntroRepository interface and never build this class themselves.
 */
class IntroRepositoryImpl @Inject constructor(
    private val introService: IntroQuasarixApisService,
    private val introCdnService: IntroCdnService,
    private val introWcmsService: IntroWCMSService
) : IntroRepository {

    /**
     * This is the only method using the plain requestFlow builder, and it is fed by the CDN
     * service rather than the API or WCMS service.
     */
    override fun fetchBeforeLoginPopups(): Flow<RequestResult<BeforeLoginPopupsData>> {
        return RequestFlows.requestFlow {
            introCdnService.fetchBeforeLoginPopups()
        }
    }

    override fun fetchSplashInfo(): Flow<RequestResult<WCMSData<SplashInfoData>>> {
        return RequestFlows.wcmsRequestFlow {
            introWcmsService.fetchSplashImageInfo()
        }
    }

    override fun fetchSecuCerts(): Flow<RequestResult<SecuCertsData>> {
        return RequestFlows.payloadRequestFlow {
            introService.fetchSecuCerts()
        }
    }

    /**
     * The six values go into AppBasicInfoReq by position, in this exact order. Five of them are
     * Strings, so reordering either this list or the request's constructor would swap values
     * without a compile error.
     */
    override fun fetchAppBasicInfo(
        timeStamp: Long,
        apstDvC: String,
        mblOsDvC: String,
        mblSappVerNm: String,
        mblDvcDrmNo: String,
        uuid: String
    ): Flow<RequestResult<AppBasicInfoData>> {
        return RequestFlows.payloadRequestFlow {
            // The request is built inside the block, so it is created only when the builder runs
            // the block, using the captured arguments.
            val request = AppBasicInfoReq(
                timeStamp,
                apstDvC,
                mblOsDvC,
                mblSappVerNm,
                mblDvcDrmNo,
                uuid
            )
            introService.fetchAppBasicInfo(params = request)
        }
    }

    override fun fetchNFilterPublicKey(): Flow<RequestResult<NFilterPublicKeyData>> {
        return RequestFlows.payloadRequestFlow {
            introService.fetchNFilterPublicKey()
        }
    }

    override fun fetchServiceInspection(mnmSrnId: String): Flow<RequestResult<ServiceInspectionData>> {
        return RequestFlows.payloadRequestFlow {
            introService.fetchIsServiceInspection(
                params = ServiceInspectionReq(mnmSrnId)
            )
        }
    }

    /**
     * This returns the same ServiceInspectionData type as fetchServiceInspection, but calls a
     * different endpoint with a FunctionInspectionReq keyed by a code instead of
     * ServiceInspectionReq.
     */
    override fun fetchServiceInspectionByCode(fncBlcPlyDvC: String): Flow<RequestResult<ServiceInspectionData>> {
        return RequestFlows.payloadRequestFlow {
            introService.fetchIsFunctionInspection(
                params = FunctionInspectionReq(fncBlcPlyDvC)
            )
        }
    }

    /**
     * Like fetchSplashInfo, the result is typed as WCMSData around the payload, because it comes
     * from the WCMS service through wcmsRequestFlow.
     */
    override fun fetchOutLinkWhiteList(): Flow<RequestResult<WCMSData<OutLinkWhiteListData>>> = RequestFlows.wcmsRequestFlow {
        introWcmsService.fetchOutLinkWhiteList()
    }

    override fun fetchSelvedexLink(): Flow<RequestResult<WCMSData<SelvedexLinkData>>> = RequestFlows.wcmsRequestFlow {
        introWcmsService.fetchSelvedexLinkList()
    }
}
