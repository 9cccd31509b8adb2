/*
 * Declares three ways to fetch AffiliateCommonData: by version and OS type, by aid and buid, or by
 * uuid and status. Each returns a Flow of RequestResult, so callers collect it to get the outcome.
 */
package unnamed

import com.quasarix.affiliate.domain.model.AffiliateCommonData
import com.quasarix.common.model.network.RequestResult

import kotlinx.coroutines.flow.Flow

interface AffiliateSource {

    fun getCommonDataByVersion(version: String, osType: String): Flow<RequestResult<AffiliateCommonData>>

    fun getCommonDataByAffiliate(aid: String, buid: String): Flow<RequestResult<AffiliateCommonData>>

    fun getCommonDataByStatus(uuid: String, status: String): Flow<RequestResult<AffiliateCommonData>>

}
