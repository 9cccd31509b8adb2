/*
 * Bundles one customer-info request as a suspending callable that hands the client's API interface
 * and request to an InitApiDefaults helper.
 */
package unnamed

import com.quasarix.monimopay.data.api.InitApiInterface
import com.quasarix.monimopay.data.model.main.SAPCMM0204S01Req
import com.quasarix.monimopay.data.model.main.SAPCMM0204S01Resp
import retrofit2.Response

class CustomerInfoCall(
    private val customerApi: CustomerApi,
    private val request: SAPCMM0204S01Req
) {
    /**
     * The request is fixed at construction, so repeated calls resend it; the Response is passed
     * back as is.
     */
    suspend operator fun invoke(): Response<SAPCMM0204S01Resp> {

        return InitApiDefaults.reqApcCustomerInfoDefaultUrl(
            customerApi.apiClient.initApi(), request
        )
    }
}
