/*
 * Builds an EmgcMhpHsReq from the matching six fields of EmgcMphHsRequestData and returns the
 * fetchEmgcMhpHs result directly.
 */
package unnamed

import com.quasarix.common.data.model.request.EmgcMhpHsReq
import com.quasarix.common.data.model.response.EmgcMphHsRes
import com.quasarix.common.domain.model.emergency.EmgcMphHsRequestData
import com.quasarix.network.model.base.PayloadWrapper

internal suspend fun QuasarixRepositoryImpl.fetchEmergencyPhoneAuth(
    params: EmgcMphHsRequestData
): PayloadWrapper<EmgcMphHsRes> {
    // Each value is copied without validation or formatting, so the caller's values reach the
    // service exactly as given.
    return getApisService().fetchEmgcMhpHs(
        params = EmgcMhpHsReq(
            frnm = params.frnm,
            mtcmcoDvC = params.mtcmcoDvC,
            mpno = params.mpno,
            bird = params.bird,
            sexC = params.sexC,
            ctfChar = params.ctfChar
        )
    )
}
