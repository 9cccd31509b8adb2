/*
 * Suspending repository extension that copies six fields of the domain request into an EmgcElsgReq
 * and returns fetchEmgcChkElsg's PayloadWrapper unchanged.
 */
package unnamed

import com.quasarix.common.data.model.request.EmgcElsgReq
import com.quasarix.common.data.model.response.EmgcElsgRes
import com.quasarix.common.domain.model.emergency.EmgcElsgRequestData
import com.quasarix.network.model.base.PayloadWrapper

internal suspend fun QuasarixRepositoryImpl.fetchEmergencyElSign(
    params: EmgcElsgRequestData
): PayloadWrapper<EmgcElsgRes> {
    // Fields map one to one by name, so a field added to the domain model is not sent unless it is
    // also copied here.
    return getApisService().fetchEmgcChkElsg(
        params = EmgcElsgReq(
            signedData = params.signedData,
            mnmAflcmpC = params.mnmAflcmpC,
            mnmCstMngtNo = params.mnmCstMngtNo,
            mnmCstSvDtlPgmNm = params.mnmCstSvDtlPgmNm,
            mnmCstSvDvC = params.mnmCstSvDvC,
            srnId = params.srnId
        )
    )
}
