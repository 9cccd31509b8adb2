/*
 * Turns a request for one card's entries into a single suspending call that returns an
 * ApcResponseType. The method launches its own coroutine on the IO dispatcher and collects the
 * flow that the API returns. On success it keeps only the response entries whose cdnoId matches
 * the argument; on failure it wraps the failure object. Either way it resumes the waiting caller
 * once. The companion object holds two string constants that are decoded once, when the class is
 * initialised.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.naver.APCMMNavpyRgPsbSpacdSub01SVO
import com.quasarix.monimopay.data.model.a2a.naver.SAPCMM0505S01Req
import com.quasarix.monimopay.util.utils.SafeResumeException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Injected collaborators: the session store is passed into each request object, and the API
 * service supplies the response as a flow.
 */
class NaverPayCardRepository @Inject constructor(
    private val appSession: AppPreferenceStore,
    private val api: ApiService
) {
    /**
     * The caller stays suspended until one of the two handlers below resumes the continuation with
     * a built ApcResponseType. Nothing is returned directly from this block.
     */
    suspend fun requestAvailableCardListNaverPay(cdnoId: String) =
        suspendCancellableCoroutine<ApcResponseType<List<APCMMNavpyRgPsbSpacdSub01SVO?>>> { continuation ->
            StringDecoder.decode(1986764628, -969470536, 471823505, byteArrayOf(-47), false).toInt()
            // The new scope is not a child of the caller's coroutine, so cancelling the caller
            // does not stop this collection. The isActive checks below are what keep a cancelled
            // caller from being resumed.
            CoroutineScope(Dispatchers.IO).launch {
                // The request is built from the session store. With collectLatest, a newer
                // emission cancels the handling of an older one that has not finished yet.
                api.request0505S01(SAPCMM0505S01Req(appSession))
                    .collectLatest { rspMessageAsync ->
                        rspMessageAsync.handleResultWithDefaults(onSuccess = { rsp ->
                            with(
                                ApcResponseType<List<APCMMNavpyRgPsbSpacdSub01SVO?>>(
                                    success = 0 < StringDecoder.decode(
                                        -1525876718,
                                        1879402466,
                                        201263983,
                                        857819170,
                                        byteArrayOf(-32),
                                        false
                                    ).toInt(),
                                    data = arrayListOf<APCMMNavpyRgPsbSpacdSub01SVO?>().apply {
                                        StringDecoder.decode(
                                            1183057158,
                                            byteArrayOf(),
                                            1934762827,
                                            -35644808,
                                            false
                                        ).toInt()
                                        // If the response or its svo list is null, the loop is
                                        // skipped and the caller still gets a success result
                                        // holding an empty list.
                                        rsp?.svo?.forEach {
                                            StringDecoder.decode(
                                                1183057158,
                                                byteArrayOf(),
                                                1934762827,
                                                -35644808,
                                                false
                                            ).toInt()
                                            // Entries are matched by exact string equality and
                                            // kept in response order. For example, a call for card
                                            // A over a response with cards A, B and A yields a
                                            // list of two entries, both for A.
                                            if (cdnoId == it.cdnoId) {
                                                add(it)
                                            }
                                        }
                                    }
                                )
                            ) {
                                StringDecoder.decode(
                                    1183057158,
                                    byteArrayOf(),
                                    1934762827,
                                    -35644808,
                                    false
                                ).toInt()
                                (continuation as? CancellableContinuation)?.run {
                                    // A continuation counts as active only until it is resumed or
                                    // cancelled. If the flow emits again after the first resume,
                                    // or the caller has been cancelled, the resume is skipped,
                                    // which avoids resuming the same continuation twice.
                                    if (isActive) resume(this@with) else StringDecoder.decode(
                                        1183057158,
                                        byteArrayOf(),
                                        1934762827,
                                        -35644808,
                                        false
                                    ).toInt()
                                } ?: throw SafeResumeException(
                                    StringDecoder.decode(
                                        -837461644,
                                        byteArrayOf(),
                                        1922910920,
                                        -1684998477,
                                        false
                                    )
                                )
                            }
                        }, onFailure = { apcFailure ->
                            with(
                                ApcResponseType<List<APCMMNavpyRgPsbSpacdSub01SVO?>>(
                                    success = 1 < StringDecoder.decode(
                                        845636600,
                                        941628973,
                                        byteArrayOf(-84),
                                        false
                                    ).toInt(),
                                    apcFailure = apcFailure
                                )
                            ) {
                                StringDecoder.decode(
                                    845636600,
                                    941628973,
                                    byteArrayOf(-84),
                                    false
                                ).toInt()
                                (continuation as? CancellableContinuation)?.run {
                                    // The failure path follows the same active check as the
                                    // success path. The result it resumes with carries only the
                                    // failure object and no data list.
                                    if (isActive) resume(this@with) else StringDecoder.decode(
                                        845636600,
                                        941628973,
                                        byteArrayOf(-84),
                                        false
                                    ).toInt()
                                } ?: throw SafeResumeException(
                                    StringDecoder.decode(
                                        -1929413437,
                                        -978290003,
                                        byteArrayOf(),
                                        -2023061900,
                                        -379584678,
                                        false
                                    )
                                )
                            }
                        })
                    }
            }
        }

    /**
     * Both constants are computed once, when the class is initialised, rather than on each access.
     */
    companion object {
        @JvmField
        val STRING_ONE = StringDecoder.decode(
            byteArrayOf(),
            -992776271,
            493285275,
            1702132978,
            145364132,
            false
        )

        /**
         * Like STRING_ONE, this is decoded once and exposed to Java as a plain static field.
         */
        @JvmField
        val STRING_TWO = StringDecoder.decode(
            1365051221,
            -959460970,
            1298427752,
            byteArrayOf(),
            727659427,
            false
        )
    }
}
