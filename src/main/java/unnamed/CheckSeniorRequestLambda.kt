/*
 * Holds a repository and a fixed request, then sends that request through reqCheckSenior when
 * invoked.
 */
package unnamed

import com.quasarix.monimopay.data.model.main.SAPCMM0204S02Req
import com.quasarix.monimopay.data.model.main.SAPCMM0204S02Resp
import retrofit2.Response

public class CheckSeniorRequestLambda(val apiRepository: ApiRepository, val request: SAPCMM0204S02Req) {
   /**
    * The Response comes back unchecked, so callers read its status and body.
    */
   public suspend fun invoke(): Response<SAPCMM0204S02Resp> {
      return apiRepository.retrofitHolder.api.reqCheckSenior(request)
   }
}
