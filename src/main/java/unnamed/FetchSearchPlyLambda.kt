/*
 * Each invoke calls getApisService on the repository and returns the fetchSearchPly result as the
 * wrapped SearchPlyResp, passing no arguments.
 */
package unnamed

import com.quasarix.common.data.model.response.SearchPlyResp
import com.quasarix.network.model.base.PayloadWrapper

/**
 * 보험가입내역조회 기능
 */
class FetchSearchPlyLambda(val repo: QuasarixRepositoryImpl) : suspend () -> PayloadWrapper<SearchPlyResp>{
    override suspend fun invoke():  PayloadWrapper<SearchPlyResp>{
        val request = repo.getApisService()
        return request.fetchSearchPly()
    }
}
