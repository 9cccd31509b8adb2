/*
 * Defers a registration request. When the object is invoked, the toRequest extension converts the
 * captured RegistMbjReqData and the result is sent through the common service.
 */
package unnamed

import com.quasarix.auth.data.common.model.request.toRequest
import com.quasarix.auth.data.common.model.response.RegistMbjRes
import com.quasarix.auth.domain.model.RegistMbjReqData
import com.quasarix.network.model.base.PayloadWrapper

class FetchRegistMbjSuspend(
    @JvmField
    public final val repository: AuthRepositoryImpl,
    @JvmField
    public final val registMbjReqData: RegistMbjReqData
) : suspend () -> PayloadWrapper<RegistMbjRes> {
    public override suspend fun invoke(): PayloadWrapper<RegistMbjRes> {
        // The conversion runs at invoke time, not at construction, so any failure in toRequest
        // surfaces to the caller awaiting invoke.
        return this.repository.getCommonService().fetchRegistMbj(params = this.registMbjReqData.toRequest())
    }
}
