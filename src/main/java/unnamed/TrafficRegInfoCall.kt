package unnamed

import com.quasarix.monimopay.data.model.traffic.SAPCMM0802S01Req
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802S01Resp
import retrofit2.Response

suspend fun trafficRegInfoCall(repository: ApiRepository, request: SAPCMM0802S01Req): Response<SAPCMM0802S01Resp> {
    // The API's second parameter keeps its default value.
    return repository.provider.getApi().reqTrafficRegInfo(request)
}
