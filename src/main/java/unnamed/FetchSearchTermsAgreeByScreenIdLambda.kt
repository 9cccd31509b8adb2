/*
 * A suspendable no-argument function that, on invoke, wraps screenId in a SearchTermsAgreeReq and
 * returns the service's SearchTermsAgreeResp wrapper.
 */
package unnamed

import com.quasarix.common.data.model.request.SearchTermsAgreeReq
import com.quasarix.common.data.model.response.SearchTermsAgreeResp
import com.quasarix.network.model.base.PayloadWrapper

class FetchSearchTermsAgreeByScreenIdLambda(val screenId: String, val repo: QuasarixRepositoryImpl) : suspend () -> PayloadWrapper<SearchTermsAgreeResp>{
    override suspend fun invoke():  PayloadWrapper<SearchTermsAgreeResp>{
        // Only mnmSrnId is passed, by name, and it takes the value of screenId.
        val req = SearchTermsAgreeReq(mnmSrnId = screenId)
        val repoReq = repo.getApisService()
        return repoReq.fetchSearchTermsAgreeByScreenId(params = req)
    }
}
