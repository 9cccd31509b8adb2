/*
 * Wraps the given screen IDs in a SearchTermsAgreeListReq and sends it through the API service,
 * returning the service's PayloadWrapper response as is.
 */
package unnamed

import com.quasarix.common.data.model.request.SearchTermsAgreeListReq
import com.quasarix.common.data.model.response.SearchTermsAgreeListResp
import com.quasarix.network.model.base.PayloadWrapper

suspend fun QuasarixRepositoryImpl.fetchSearchTermsAgreeListByScreenIdList(screenIds: List<String>): PayloadWrapper<SearchTermsAgreeListResp> {
    // The list goes in as given; an empty list is not checked here.
    val searchTermsAgreeListReq = SearchTermsAgreeListReq(screenIds)
    val apiService = getApisService()
    // The service's first parameter keeps its default value
    return apiService.fetchSearchTermsAgreeListByScreenIdList(params = searchTermsAgreeListReq)
}
