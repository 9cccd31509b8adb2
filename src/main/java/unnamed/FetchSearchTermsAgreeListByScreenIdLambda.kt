/*
 * Builds the same SearchTermsAgreeReq from screenId as FetchSearchTermsAgreeByScreenIdLambda but
 * calls fetchSearchTermsAgreeListByScreenId, so invoke returns a TermsData wrapper instead of a
 * SearchTermsAgreeResp.
 */
package unnamed

import com.quasarix.common.data.model.request.SearchTermsAgreeReq
import com.quasarix.common.model.terms.TermsData
import com.quasarix.network.model.base.PayloadWrapper

class FetchSearchTermsAgreeListByScreenIdLambda(val screenId: String, val repo: QuasarixRepositoryImpl) : suspend () -> PayloadWrapper<TermsData>{
    override suspend fun invoke():  PayloadWrapper<TermsData>{
        val req = SearchTermsAgreeReq(mnmSrnId = screenId)
        val repoReq = repo.getApisService()
        return repoReq.fetchSearchTermsAgreeListByScreenId(params = req)
    }
}
