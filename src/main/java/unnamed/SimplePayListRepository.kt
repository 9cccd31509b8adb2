/*
 * Fetches the simple-pay list and returns, as one suspending call, the entries that belong to a
 * single card number. A suspendCancellableCoroutine wraps a coroutine on the IO dispatcher, which
 * collects the request flow. Either the success handler or the error handler then builds an
 * ApcResponseType and resumes the waiting caller. Later emissions find the continuation inactive
 * and are dropped.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.simplepay.SAPCMM0205S13Req
import com.quasarix.monimopay.data.model.a2a.simplepay.SmplStlmList
import com.quasarix.monimopay.util.utils.SafeResumeException
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CancellableContinuation

class SimplePayListRepository
@Inject
constructor(
    private val appPreferenceStore: AppPreferenceStore,
    private val apiService: ApiService
) {
    // Suspends until a handler branch resumes it; if the caller is cancelled, isActive turns false
    // and no resume follows.
    suspend fun requestSimplePayList(cdnoId: String) = suspendCancellableCoroutine<ApcResponseType<List<SmplStlmList>>> { cancellableContinuation ->
        CoroutineScope(Dispatchers.IO).launch {
            val simplePayLists = apiService.request0205S13(SAPCMM0205S13Req(appPreferenceStore))
            // Every emitted result goes through the same handler, and collectLatest cancels a
            // handler still running when a newer value arrives.
            simplePayLists.collectLatest {
                it.handleResultWithDefaults(
                    { success ->
                        var simplePayList: List<SmplStlmList> = ArrayList()
                        // Keeps the list of the last matching entry: with entries for ids A, B, A
                        // and cdnoId A, the second A wins. A null success or no match leaves the
                        // empty list.
                        success?.spacdList?.forEach {
                            if (cdnoId == it.cdnoId) {
                                simplePayList = it.smplStlmList
                            }
                        }
                        val continuation: Continuation<ApcResponseType<List<SmplStlmList>>> = cancellableContinuation
                        // The first argument is a Boolean from an STLcnt result compared against
                        // zero, and the chosen list is the payload.
                        val response = ApcResponseType(
                            STLcnt.STLcoi(884798918, -190637345, byteArrayOf(-29), false).toInt() > 0,
                            simplePayList
                        )
                        if (continuation !is CancellableContinuation) {
                            throw SafeResumeException(STLcnt.STLcog(byteArrayOf(), -718509718, 1765678893, false))
                        }
                        // Resume only while the caller is still waiting
                        if (continuation.isActive) {
                            continuation.resume(response)
                        }
                    },
                    { error ->
                        val continuation: Continuation<ApcResponseType<List<SmplStlmList>>> = cancellableContinuation
                        // On failure no list is sent: the error goes in apcFailure, and the
                        // Boolean comes from an STLcnt result compared against one.
                        val response = ApcResponseType<List<SmplStlmList>>(
                            STLcnt.STLcoq(-748007492, -429149080, -1020316637, byteArrayOf(59), -1843398580, false).toInt() > 1,
                            apcFailure = error
                        )
                        if (continuation !is CancellableContinuation) {
                            throw SafeResumeException(STLcnt.STLcok(154647687, byteArrayOf(), -1857585871, -842636017, false))
                        }
                        // Resume only while the caller is still waiting
                        if (continuation.isActive) {
                            continuation.resume(response)
                        }
                    }
                )
            }
        }
    }
}
