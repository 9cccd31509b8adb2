/*
 * Exposes commonQuasarixApisService.fetchAccountList as a function-style suspend call.
 */
package unnamed

import com.quasarix.common.data.model.response.SearchAccountListResp
import com.quasarix.network.model.base.PayloadWrapper

class FetchAccountList(private val repository: QuasarixRepositoryImpl) {
    /**
     * Each invoke makes a new service call, with no caching or mapping.
     */
    suspend operator fun invoke() : PayloadWrapper<SearchAccountListResp> = repository.commonQuasarixApisService.fetchAccountList()
}
