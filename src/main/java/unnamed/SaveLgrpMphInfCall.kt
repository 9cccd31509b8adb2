/*
 * Maps the held ParentUpdateReqData into a ParentUpdateReq and submits it through
 * commonService.saveLgrpMphInf. The wrapped StandardCountResult comes back unchanged.
 */
package unnamed

import com.quasarix.auth.data.common.model.request.ParentUpdateReq
import com.quasarix.auth.domain.model.ParentUpdateReqData
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.network.model.base.PayloadWrapper

class SaveLgrpMphInfCall(
    private val repository: AuthRepositoryImpl,
    private val parentUpdateReqData: ParentUpdateReqData
) {
    suspend operator fun invoke(): PayloadWrapper<StandardCountResult> {
        // The mapping matches SaveLgrpInfCall exactly. Only the service method called below
        // differs.
        val req = ParentUpdateReq().toMapper(parentUpdateReqData)
        // the service's first parameter keeps its default value
        return repository.commonService.saveLgrpMphInf(params = req)
    }
}
