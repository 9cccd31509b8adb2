/*
 * Runs the paged search-all query for one card over a date range and reports the outcome to a
 * suspended caller. SearchAllLambda builds the request from its stored fields plus the
 * repository's login id, then collects the session flow. It resolves each outcome with a success
 * handler and a failure handler that wrap the same continuation, so the first outcome resumes the
 * caller.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S09Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * The dates, page size and page number are passed through as strings unchanged, with no parsing or
 * validation here.
 */
class SearchAllLambda(
    private val repository: AdPayRepository,
    private val cdnoId: String,
    private val inqrStrtdt: String,
    private val inqrEnddt: String,
    private val no1PgeSize: String,
    private val crtlPgeNo: String,
    private val continuation: CancellableContinuation<ApcResponse>,
) {
    /**
     * New handler objects are made for each outcome, but they wrap the same continuation, so their
     * isActive checks still see any earlier resume.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val req = SAPCMM0923S09Req(
            api = repository.api,
            loginApiId = repository.api.getLoginId(),
            cdnoId = cdnoId,
            inqrStrtdt = inqrStrtdt,
            inqrEnddt = inqrEnddt,
            no1PgeSize = no1PgeSize,
            crtlPgeNo = crtlPgeNo
        )
        // Each emitted outcome resumes the waiting caller with an ApcResponse
        repository.session.request0923S09(req).collectLatest { outcome ->
            outcome.resolveWithDefaults(
                onSuccess = SearchAllSuccessHandler(continuation),
                onFailure = SearchAllFailureHandler(continuation)
            )
        }
    }
}
