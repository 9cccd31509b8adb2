/*
 * Bundles one customer-state request as a suspending callable that hands the client's API
 * interface and request to an InitApiDefaults helper.
 */
package unnamed

import com.quasarix.monimopay.data.api.InitApiInterface
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S20Req
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S20Resp
import retrofit2.Response

class CustomerStateCall (
    private val customerApi: CustomerApi,
    private val request: SAPCMM0801S20Req
){
    /**
     * Every call fetches initApi() again and resends the request given to the constructor,
     * returning the Response unchanged.
     */
    suspend operator fun invoke(): Response<SAPCMM0801S20Resp> {

        return InitApiDefaults.reqApcCustomerStateDefaultUrl(
            customerApi.apiClient.initApi(), request
        )
    }
}
