/*
 * Requests a device change: invoke converts the held ChangeDeviceMbjReqData with toRequest and
 * returns the common service's wrapped response unchanged.
 */
package unnamed

import com.quasarix.auth.data.common.model.request.toRequest
import com.quasarix.auth.data.common.model.response.ChangeDeviceMbjRes
import com.quasarix.auth.domain.model.ChangeDeviceMbjReqData
import com.quasarix.network.model.base.PayloadWrapper

internal class ChangeDeviceFetcher(
    private val repository: AuthRepositoryImpl,
    private val changeDeviceMbjReqData: ChangeDeviceMbjReqData
) {
    /**
     * The conversion runs on each call, so every invoke sends the data as it stands then.
     */
    suspend operator fun invoke(): PayloadWrapper<ChangeDeviceMbjRes> {
        // The service's first parameter keeps its default value.
        return repository.getCommonService().fetchChangeDvc(
            params = changeDeviceMbjReqData.toRequest()
        )
    }
}
