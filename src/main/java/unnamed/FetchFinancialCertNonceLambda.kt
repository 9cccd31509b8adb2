/*
 * A suspendable no-argument function that, on each invoke, builds a FinancialCertNonceReq from its
 * stored strings and returns the API service's PayloadWrapper result.
 */
package unnamed

import com.quasarix.common.data.model.request.FinancialCertNonceReq
import com.quasarix.common.data.model.response.FinancialCertNonceRes
import com.quasarix.network.model.base.PayloadWrapper

class FetchFinancialCertNonceLambda(val repo: QuasarixRepositoryImpl, val sappHsCtfTskDvC: String, val frnm: String, val bird: String, val bkpsnRrnoe: String, val sexC: String) : suspend () -> PayloadWrapper<FinancialCertNonceRes>{
    override suspend fun invoke(): PayloadWrapper<FinancialCertNonceRes> {
        val service = repo.getApisService()
        // The arguments are positional, so the five strings must stay in the request constructor's
        // parameter order.
        val req = FinancialCertNonceReq(sappHsCtfTskDvC, frnm, bird, bkpsnRrnoe, sexC)
        return service.fetchRequestFinancialCertNonce(params = req)
    }
}
