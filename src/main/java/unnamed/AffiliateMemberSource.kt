package unnamed

import com.quasarix.affiliate.domain.model.AffiliateCommonData
import com.quasarix.common.model.network.RequestResult
import kotlinx.coroutines.flow.Flow

// An affiliate's member API: member status, app member join and secession; AffiliateMemberSourceImpl serves it.
interface AffiliateMemberSource {
    fun fetchMemberStatus(url: String?, data: String): Flow<RequestResult<AffiliateCommonData>>

    fun saveQuasarixAppMemberJoin(url: String?, data: String): Flow<RequestResult<AffiliateCommonData>>

    fun saveMemberSecession(url: String?, data: String): Flow<RequestResult<AffiliateCommonData>>
}
