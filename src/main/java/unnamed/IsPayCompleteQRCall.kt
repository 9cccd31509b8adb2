/*
 * Bundles the QR variant of the pay-complete check, which uses its own request and response types
 * and its own InitApiDefaults helper.
 */
package unnamed

import com.quasarix.monimopay.data.api.InitApiInterface
import com.quasarix.monimopay.data.model.main.SAPCMM0207S03Req
import com.quasarix.monimopay.data.model.main.SAPCMM0207S03Resp
import retrofit2.Response

class IsPayCompleteQRCall (
    private val customerApi: CustomerApi,
    private val request: SAPCMM0207S03Req
){
    /**
     * Every call fetches initApi() again and resends the request given to the constructor,
     * returning the Response unchanged.
     */
    suspend operator fun invoke(): Response<SAPCMM0207S03Resp> {

        return InitApiDefaults.dispatchApcIsPayCompleteQR(
            customerApi.apiClient.initApi(), request
        )
    }
}
