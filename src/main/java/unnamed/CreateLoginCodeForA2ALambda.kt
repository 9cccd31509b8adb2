/*
 * Pairs a repository with one request and, when invoked, sends it through
 * reqCreateLoginCodeForA2A, returning the Retrofit response.
 */
package unnamed

import com.quasarix.monimopay.data.model.payment.SAPCMM0604I02Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0604I02Resp
import retrofit2.Response

public class CreateLoginCodeForA2ALambda(val apiRepository: ApiRepository, val request: SAPCMM0604I02Req) {
   /**
    * Must run in a coroutine; HTTP error statuses come back inside the Response rather than as
    * exceptions.
    */
   public suspend fun invoke(): Response<SAPCMM0604I02Resp> {
      return apiRepository.retrofitHolder.api.reqCreateLoginCodeForA2A(request)
   }
}
