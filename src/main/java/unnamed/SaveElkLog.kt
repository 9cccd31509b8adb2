/*
 * Suspending repository extension that turns a RegistOrtLogReqData into a RegistOrtLogReq through
 * a new mapper and passes it to the service's saveElkLog, returning the wrapped
 * StandardCountResult.
 */
package unnamed

import com.quasarix.common.data.model.request.RegistOrtLogReq
import com.quasarix.common.domain.model.log.RegistOrtLogReqData
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.network.model.base.PayloadWrapper

public suspend fun QuasarixRepositoryImpl.saveElkLog(elkLog : RegistOrtLogReqData) : PayloadWrapper<StandardCountResult> {
        val apisService = quasarixApisService
        val mapper = RegistOrtLogReq()
        val request = mapper.toMapper(elkLog)
        return apisService.saveElkLog(params = request)
    }
