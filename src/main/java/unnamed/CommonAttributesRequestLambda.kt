/*
 * Captures a repository and a request so the request can later be sent through reqCommonAttributes
 * on the repository's API.
 */
package unnamed

import com.quasarix.monimopay.data.model.management.SAPCMM1503S04Req
import com.quasarix.monimopay.data.model.management.SAPCMM1503S04Resp
import retrofit2.Response

public class CommonAttributesRequestLambda(val apiRepository: ApiRepository, val request: SAPCMM1503S04Req) {
   /**
    * Each call resends the same request object.
    */
   public suspend fun invoke(): Response<SAPCMM1503S04Resp> {
      return apiRepository.retrofitHolder.api.reqCommonAttributes(request)
   }
}
