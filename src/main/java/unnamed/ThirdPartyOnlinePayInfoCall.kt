package unnamed

import com.quasarix.monimopay.data.model.payment.SAPCMM1601S01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM1601S01Resp
import retrofit2.Response

suspend fun thirdPartyOnlinePayInfoCall(repository: ApiRepository, request: SAPCMM1601S01Req): Response<SAPCMM1601S01Resp> {
    // The API's second parameter keeps its default value.
    return repository.provider.getApi().reqThirdPartyOnlinePayInfo(request)
}
