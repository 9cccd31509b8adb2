/*
 * Declares three loaders that each take a client id and a push token and return a flow of request
 * results whose affiliate common data may be null.
 */
package unnamed

import com.quasarix.affiliate.domain.model.AffiliateCommonData
import com.quasarix.common.model.network.RequestResult
import kotlinx.coroutines.flow.Flow

interface AffiliateDataSource {
    fun loadAffiliateCommon(clientId: String, pushToken: String): Flow<RequestResult<AffiliateCommonData?>>
    fun loadAffiliateCommonSecond(clientId: String, pushToken: String): Flow<RequestResult<AffiliateCommonData?>>
    fun loadAffiliateCommonThird(clientId: String, pushToken: String): Flow<RequestResult<AffiliateCommonData?>>
}
