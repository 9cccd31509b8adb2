/*
 * Maps the two fields of an EmgcLoginRequestData into an EmgcLoginReq and returns fetchEmgcLogin's
 * wrapped response as is, with no extra handling.
 */
package unnamed

import com.quasarix.common.data.model.request.EmgcLoginReq
import com.quasarix.common.data.model.response.EmgcLoginRes
import com.quasarix.common.domain.model.emergency.EmgcLoginRequestData
import com.quasarix.network.model.base.PayloadWrapper

internal suspend fun QuasarixRepositoryImpl.fetchEmergencyLogin(
    params: EmgcLoginRequestData
): PayloadWrapper<EmgcLoginRes> {
    return getApisService().fetchEmgcLogin(
        params = EmgcLoginReq(
            mnmCstMngtNo = params.mnmCstMngtNo,
            mnmCtfSn = params.mnmCtfSn
        )
    )
}
