package unnamed

import com.quasarix.monimopay.data.api.InitApiInterface
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510I01Req
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510I01Resp
import retrofit2.Response

internal class RegCardToTossContinuation(
    private val outer: A2aPayRepository,
    private val request: SAPCMM0510I01Req,
) {
    // The second parameter of the API call is left at its default value.
    suspend operator fun invoke(): Response<SAPCMM0510I01Resp> {
        val initApi: InitApiInterface = outer.apiProvider.initApi()
        return initApi.reqApcRegCardToToss(request)
    }
}
