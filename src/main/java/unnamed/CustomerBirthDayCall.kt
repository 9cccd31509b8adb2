/*
 * Bundles one customer-birthday request as a suspending callable that hands the client's API
 * interface and request to an InitApiDefaults helper.
 */
package unnamed

import com.quasarix.monimopay.data.api.InitApiInterface
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S01Req
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S01Resp
import retrofit2.Response

class CustomerBirthDayCall (
    private val customerApi: CustomerApi,
    private val request: SAPCMM0801S01Req
){
    /**
     * Every call fetches initApi() again and resends the request given to the constructor,
     * returning the Response unchanged.
     */
    suspend operator fun invoke(): Response<SAPCMM0801S01Resp> {

        return InitApiDefaults.reqApcCustomerBirthdayDefaultUrl(
            customerApi.apiClient.initApi(), request
        )
    }
}
