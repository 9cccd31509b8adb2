package unnamed

import com.quasarix.monimopay.data.model.traffic.SAPCMM0802U01Req
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802U01Resp
import retrofit2.Response

suspend fun trafficCardAddDataCall(repository: ApiRepository, request: SAPCMM0802U01Req): Response<SAPCMM0802U01Resp> {
    // The API's second parameter keeps its default value.
    return repository.provider.getApi().reqTrafficCardAddData(request)
}
