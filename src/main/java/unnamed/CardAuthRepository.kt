/*
 * Every call returns a Flow of RequestResult around its own payload type, so none of them
 * suspends.
 */
package unnamed

import com.quasarix.auth.domain.card.model.CardCompanyButtonItemList
import com.quasarix.auth.domain.card.model.CardHsVdCtfData
import com.quasarix.auth.domain.card.model.ValidateCardHsVdCtfRsData
import com.quasarix.auth.domain.model.SubTermData
import com.quasarix.auth.domain.model.TransMethodTermData
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.wcms.WCMSData
import kotlinx.coroutines.flow.Flow

// The card-holder check calls (card company logos, ARS request, its result); CardAuthRepositoryImpl serves them.
interface CardAuthRepository {

    /**
     * Takes no input; the logo list arrives wrapped in WCMSData, as a CardCompanyButtonItemList.
     */
    fun fetchCardCompanyLogo(): Flow<RequestResult<WCMSData<CardCompanyButtonItemList>>>

    /**
     * Seventeen inputs: fifteen non-null strings plus the two term-agreement lists, which may be
     * null. Because the strings all share one type, swapping two of them still compiles.
     */
    fun fetchCardHsVdCtf(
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
    ): Flow<RequestResult<CardHsVdCtfData>>

    /**
     * Takes the same mnmCstMngtNo and cdsiCdcoDvC names as the request above, plus dlngSn.
     */
    fun fetchValidateCardHsVdCtfRs(
        mnmCstMngtNo: String,
        dlngSn: String,
        cdsiCdcoDvC: String
    ): Flow<RequestResult<ValidateCardHsVdCtfRsData>>
}
