/*
 * Suspending repository extension that forwards a caller-built RegistBizIctrLogReq to
 * quasarixApisService without mapping and returns its wrapped StandardCountResult.
 */
package unnamed

import com.quasarix.common.model.log.RegistBizIctrLogReq
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.network.model.base.PayloadWrapper

public suspend fun QuasarixRepositoryImpl.saveRegistBizIctrLog(bizIctrLog: RegistBizIctrLogReq) : PayloadWrapper<StandardCountResult> {
        val apisService = quasarixApisService
        // Passed through as given.
        val request = bizIctrLog
        return apisService.saveRegistBizIctrLog(params = request)
    }
