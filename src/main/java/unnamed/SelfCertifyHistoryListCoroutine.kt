/*
 * Runs the self-certification history-list request as a coroutine body and passes its outcome to a
 * caller suspended on the given continuation. The query start and end dates and four next-key
 * values are packed into one request, together with the preference store and its encoded token.
 * Each result from the remote flow goes to a collector that holds the same continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.selfcertify.historylist.SAPCMM0701S02Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SelfCertifyHistoryListCoroutine(
    private val repository: SelfCertifyRepository,
    private val inqrStrtdt: String,
    private val inqrEnddt: String,
    private val no1NextKeyCn: String,
    private val no2NextKeyCn: String,
    private val no3NextKeyCn: String,
    private val no4NextKeyCn: String,
    private val continuation: CancellableContinuation<ApcResponse>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = repository.remoteApi
        val prefStore = repository.appPreferenceStore

        api.request0701S02(
            SAPCMM0701S02Req(
                prefStore,
                prefStore.encodedToken,
                inqrStrtdt,
                inqrEnddt,
                no1NextKeyCn,
                no2NextKeyCn,
                no3NextKeyCn,
                no4NextKeyCn
            )
        ).collectLatest(
            SelfCertifyHistoryListCollector(continuation)
        )
    }
}
