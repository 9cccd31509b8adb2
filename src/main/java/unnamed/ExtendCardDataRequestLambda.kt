/*
 * Stores a repository and a request, deferring the reqExtendCardData call until invoke runs inside
 * a coroutine.
 */
package unnamed

import com.quasarix.monimopay.data.model.chargecard.SAPCMM0912S01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0912S01Resp
import retrofit2.Response

public class ExtendCardDataRequestLambda(val apiRepository: ApiRepository, val request: SAPCMM0912S01Req) {
   /**
    * The body may be null on error statuses, so callers must check it.
    */
   public suspend fun invoke(): Response<SAPCMM0912S01Resp> {
      return apiRepository.retrofitHolder.api.reqExtendCardData(request)
   }
}
