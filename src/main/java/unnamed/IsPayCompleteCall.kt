/*
 * Bundles one pay-complete check as a suspending callable that hands the client's API interface
 * and request to an InitApiDefaults helper.
 */
package unnamed

import com.quasarix.monimopay.data.api.InitApiInterface
import com.quasarix.monimopay.data.model.main.SAPCMM0207S02Req
import com.quasarix.monimopay.data.model.main.SAPCMM0207S02Resp
import retrofit2.Response

class IsPayCompleteCall (
    private val customerApi: CustomerApi,
    private val request: SAPCMM0207S02Req
){
    /**
     * The request is fixed at construction, so repeated calls resend it; the Response is passed
     * back as is.
     */
    suspend operator fun invoke(): Response<SAPCMM0207S02Resp> {

        return InitApiDefaults.dispatchApcIsPayComplete(
            customerApi.apiClient.initApi(), request
        )
    }
}
