/*
 * Keeps a repository and one request; invoke sends it through reqHaveBonusSingle and hands back
 * the raw Retrofit response.
 */
package unnamed

import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S14Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S14Resp
import retrofit2.Response

public class HaveBonusSingleRequestLambda(val apiRepository: ApiRepository, val request: SAPCMM0922S14Req) {
   /**
    * No retry or error mapping happens here, so failures surface to the caller.
    */
   public suspend fun invoke(): Response<SAPCMM0922S14Resp> {
      return apiRepository.retrofitHolder.api.reqHaveBonusSingle(request)
   }
}
