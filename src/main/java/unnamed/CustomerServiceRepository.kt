/*
 * Exposes a customer-service search and two date-range count queries as flows of request results.
 * Each method passes its arguments unchanged to one call on the injected remote service and adds
 * only decoded default values for the optional date arguments.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.health.domain.model.customerservice.SearchQuasarixCustomerServiceData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

open class CustomerServiceRepository @Inject constructor(
    private val walkRemoteService: WalkRemoteService
) {

    fun searchCustomerService(
        query: String,
    ): Flow<RequestResult<SearchQuasarixCustomerServiceData>> = walkRemoteService.searchCustomerService(
        query,
    )

    /**
     * Omitting dateTo sends a decoded default string, and the two dates go to the pair-count call
     * in declared order.
     */
    fun fetchStandardCount(
        dateFrom: String,
        dateTo: String = StringDecoder.decode(byteArrayOf(), -199055183, 163147440, false),
    ): Flow<RequestResult<StandardCountResult>> = walkRemoteService.fetchPairCount(
        dateFrom,
        dateTo,
    )

    /**
     * The filter is forwarded as the third argument to the triple-count call.
     */
    fun fetchStandardCountWithFilter(
        dateFrom: String,
        dateTo : String = StringDecoder.decode(byteArrayOf(), -199055183, 163147440, false),
        dateFilterSrc : String = StringDecoder.decode(byteArrayOf(), -199055183, 163147440, false),
    ): Flow<RequestResult<StandardCountResult>> = walkRemoteService.fetchTripleCount(
        dateFrom,
        dateTo,
        dateFilterSrc,
    )
}
