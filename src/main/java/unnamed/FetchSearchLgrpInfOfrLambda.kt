/*
 * A suspendable no-argument function whose invoke gets the API service from the repository and
 * returns its fetchSearchLgrpInfOfr result unchanged, passing no arguments.
 */
package unnamed

import com.quasarix.common.data.model.response.SearchLgrpInfOfrResp
import com.quasarix.network.model.base.PayloadWrapper

/**
 * [FetchSearchLgrpInfOfrLambda] 취급내역 대분류항목 조회 리스트
 */
class FetchSearchLgrpInfOfrLambda(val repo: QuasarixRepositoryImpl) : suspend () -> PayloadWrapper<SearchLgrpInfOfrResp>{
    override suspend fun invoke():  PayloadWrapper<SearchLgrpInfOfrResp>{
        val request = repo.getApisService()
        return request.fetchSearchLgrpInfOfr()
    }
}
