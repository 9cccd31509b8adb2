/*
 * Implements CardAuthRepository by wrapping three service calls as flows of RequestResult. One
 * reads card company logo content through the WCMS service, and two build request objects from
 * their arguments and send them to the card service. Each method creates its request and calls the
 * service inside a lambda handed to a flow helper, so that work happens only when the helper runs
 * the lambda. The class keeps no state beyond its two injected services.
 */
package unnamed

import com.quasarix.auth.data.card.model.request.CardHsVdCtfReq
import com.quasarix.auth.data.card.model.request.ValidateCardHsVdCtfRsReq
import com.quasarix.auth.data.card.service.AuthCardService
import com.quasarix.auth.data.card.service.AuthCardWCMSService
import com.quasarix.auth.domain.card.model.CardCompanyButtonItemList
import com.quasarix.auth.domain.card.model.CardHsVdCtfData
import com.quasarix.auth.domain.card.model.ValidateCardHsVdCtfRsData
import com.quasarix.auth.domain.model.SubTermData
import com.quasarix.auth.domain.model.TransMethodTermData
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.wcms.WCMSData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CardAuthRepositoryImpl @Inject constructor(
    private val authCardWcmsService: AuthCardWCMSService,
    private val authCardService: AuthCardService
) : CardAuthRepository {
    override fun fetchCardCompanyLogo(): Flow<RequestResult<WCMSData<CardCompanyButtonItemList>>> {
        // The logo call goes through the WCMS-specific helper and takes no arguments, while the
        // other two methods use requestFlow.
        return RequestFlows.wcmsRequestFlow {
            authCardWcmsService.fetchCardCompanyLogo()
        }
    }

    override fun fetchCardHsVdCtf(
        mnmCstMngtNo: String,
        cdno: String,
        cdsiCdcoDvC: String,
        cardDvC: String,
        mpno: String,
        frnm: String,
        bird: String,
        sexC: String,
        bkpsnRrnoe: String,
        mtcmcoDvC: String,
        prvAgList: List<SubTermData>?,
        mktPrvAgList: List<TransMethodTermData>?,
        sappHsCtfTskDvC: String,
        mnmSrnId: String,
        mnmAflcmpC: String,
        mnmCstSvDvC: String,
        mnmCstSvDtlPgmNm: String
    ): Flow<RequestResult<CardHsVdCtfData>> {
        return requestFlow {
            // Null consent lists become empty lists here, so the request always carries both
            // lists. Every other argument is copied across unchanged under the same name.
            val req = CardHsVdCtfReq(
                mnmCstMngtNo = mnmCstMngtNo,
                cdno = cdno,
                cdsiCdcoDvC = cdsiCdcoDvC,
                cardDvC = cardDvC,
                mpno = mpno,
                frnm = frnm,
                bird = bird,
                sexC = sexC,
                bkpsnRrnoe = bkpsnRrnoe,
                mtcmcoDvC = mtcmcoDvC,
                prvAgList = prvAgList ?: emptyList(),
                mktPrvAgList = mktPrvAgList ?: emptyList(),
                sappHsCtfTskDvC = sappHsCtfTskDvC,
                mnmSrnId = mnmSrnId,
                mnmAflcmpC = mnmAflcmpC,
                mnmCstSvDvC = mnmCstSvDvC,
                mnmCstSvDtlPgmNm = mnmCstSvDtlPgmNm
            )
            // The service response is the lambda's last expression and so is the value the lambda
            // returns to requestFlow.
            authCardService.fetchCardHsVdCtf(params = req)
        }
    }

    override fun fetchValidateCardHsVdCtfRs(
        mnmCstMngtNo: String,
        dlngSn: String,
        cdsiCdcoDvC: String
    ): Flow<RequestResult<ValidateCardHsVdCtfRsData>> {
        return requestFlow {
            // All three arguments are non-null Strings, so unlike the request above no defaults
            // are applied.
            val req = ValidateCardHsVdCtfRsReq(
                mnmCstMngtNo = mnmCstMngtNo,
                dlngSn = dlngSn,
                cdsiCdcoDvC = cdsiCdcoDvC
            )
            authCardService.fetchValidateCardHsVdCtfRs(params = req)
        }
    }
}
