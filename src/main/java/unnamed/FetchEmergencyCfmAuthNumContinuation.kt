package unnamed

import com.quasarix.common.data.model.request.EmgcMhpHsVdCfmReq
import com.quasarix.common.data.model.response.EmgcMphHsVdCfmRes
import com.quasarix.common.domain.model.emergency.EmgcMphHsVdCfmRequestData
import com.quasarix.network.model.base.PayloadWrapper

/**
 * Suspend block that confirms the emergency authentication number given in [params].
 */
class FetchEmergencyCfmAuthNumContinuation(
    private val params: EmgcMphHsVdCfmRequestData,
    private val dataSource: CommonRemoteDataSource,
) : suspend () -> PayloadWrapper<EmgcMphHsVdCfmRes> {

    override suspend fun invoke(): PayloadWrapper<EmgcMphHsVdCfmRes> {
        val req = EmgcMhpHsVdCfmReq(params.dlngSn, params.smsCtfNo)
        val service = CommonRemoteDataSource.getApisService(dataSource)
        // The first parameter of the service call keeps its default value.
        return service.fetchEmgcCfmAuth(params = req)
    }
}
