/*
 * Serves the three member calls for any affiliate from three default paths and three suspend
 * service functions. Each call resolves its url with requestUrl, wraps the data string in
 * AffiliateCommonReq and runs the matching function inside a flow builder. Subclasses supply only
 * the constructor arguments.
 */
package unnamed

import com.quasarix.affiliate.data.model.request.AffiliateCommonReq
import com.quasarix.affiliate.data.model.response.AffiliateCommonResp
import com.quasarix.affiliate.domain.model.AffiliateCommonData
import com.quasarix.common.model.network.RequestResult
import com.quasarix.network.model.base.PayloadWrapper

import kotlinx.coroutines.flow.Flow

// An affiliate's three member calls over its own service, as AffiliateMemberSourceImpl makes them for the fire service.
abstract class AffiliateMemberRequests(
    private val memberStatusUrl: String,
    private val memberJoinUrl: String,
    private val memberSecessionUrl: String,
    private val memberStatus: suspend (String, AffiliateCommonReq) -> PayloadWrapper<AffiliateCommonResp>,
    private val memberJoin: suspend (String, AffiliateCommonReq) -> PayloadWrapper<AffiliateCommonResp>,
    private val memberSecession: suspend (String, AffiliateCommonReq) -> PayloadWrapper<AffiliateCommonResp>
) : AffiliateMemberSource {
    // An empty url falls back to the API's own path; otherwise it is appended to the resolved host.
    private fun requestUrl(url: String?, defaultUrl: String): String = if (url.isNullOrEmpty()) {
        // A null or empty url uses the default path as it is, with no host in front. Otherwise,
        // for example, "/mbr" becomes resolveName() followed by "/mbr". The cast throws
        // ClassCastException if the registry holds another type.
        defaultUrl
    } else {
        (ProviderRegistry.Holder.systemNameProvider as SystemNameProvider).resolveName() + url
    }

    /**
     * The status call runs inside requestFlow; the join and secession calls below run inside
     * saveRequestFlow.
     */
    override fun fetchMemberStatus(url: String?, data: String): Flow<RequestResult<AffiliateCommonData>> =
        requestFlow { memberStatus(requestUrl(url, memberStatusUrl), AffiliateCommonReq(data)) }

    override fun saveQuasarixAppMemberJoin(url: String?, data: String): Flow<RequestResult<AffiliateCommonData>> =
        saveRequestFlow { memberJoin(requestUrl(url, memberJoinUrl), AffiliateCommonReq(data)) }

    override fun saveMemberSecession(url: String?, data: String): Flow<RequestResult<AffiliateCommonData>> =
        saveRequestFlow { memberSecession(requestUrl(url, memberSecessionUrl), AffiliateCommonReq(data)) }
}
