/*
 * Declares affiliate lookups that each take a client URL and session and yield a flow of request
 * results.
 */
package unnamed

import com.quasarix.affiliate.domain.model.AffiliateCommonData
import com.quasarix.common.model.network.RequestResult

import kotlinx.coroutines.flow.Flow

/**
 * All three methods share one signature and result type and differ only by name.
 */
interface AffiliateDataSource {
    fun fetchAffiliateInfo(
        clientUrl: String,
        clientSession: String
    ): Flow<RequestResult<AffiliateCommonData>>

    fun fetchAffiliateSummary(
        clientUrl: String,
        clientSession: String
    ): Flow<RequestResult<AffiliateCommonData>>

    fun fetchAffiliateStatus(
        clientUrl: String,
        clientSession: String
    ): Flow<RequestResult<AffiliateCommonData>>
}
