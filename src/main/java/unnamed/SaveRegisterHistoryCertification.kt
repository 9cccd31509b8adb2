/*
 * Suspending repository extension that maps a RegisterHistoryCertificationReqData into a
 * RegisterHistoryCertificationReq and returns quasarixApisService's wrapped
 * RegisterHistoryCertificationResp unchanged.
 */
package unnamed

import com.quasarix.common.data.model.request.RegisterHistoryCertificationReq
import com.quasarix.common.data.model.response.RegisterHistoryCertificationResp
import com.quasarix.common.domain.model.fido.RegisterHistoryCertificationReqData
import com.quasarix.network.model.base.PayloadWrapper

public suspend fun QuasarixRepositoryImpl.saveRegisterHistoryCertification(params: RegisterHistoryCertificationReqData) : PayloadWrapper<RegisterHistoryCertificationResp> {
        val apisService = quasarixApisService
        // Each call makes its own mapper instance, so no mapper is shared between calls.
        val mapper = RegisterHistoryCertificationReq()
        val request = mapper.toMapper(params)
        return apisService.saveRegisterHistoryCertification(params = request)
    }
