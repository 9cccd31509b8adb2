/*
 * Runs a two-step registration as one suspending call. The caller's coroutine is parked with
 * suspendCancellableCoroutine while a Default-dispatcher coroutine collects the lookup flow. A
 * signed-up user with a non-empty request ID is then passed to a second request, and that
 * request's result resumes the caller; otherwise the lookup result resumes it directly. Every
 * branch wraps its outcome in ApcResponseType, with success true plus data or success false plus
 * apcFailure, and only resumes while the continuation is still active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.smile.SAPCMM0507I01Req
import com.quasarix.monimopay.data.model.a2a.smile.SAPCMM0507S02Req
import com.quasarix.monimopay.data.model.a2a.smile.SAPCMM0507S02Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/** 스마일페이 등록 요청을 처리한다. */
class SmilePayRegistrar @Inject constructor(
    private val appSession: AppSession,
    private val apiService: ApiService,
) {
    /** 등록 정보를 조회하고, 가입 사용자이며 요청 ID가 있으면 추가 등록까지 진행한다. */
    suspend fun requestSerialSmilePayReg(
        cdnoId: String
    ): ApcResponseType<out Any> =
        suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                // cdnoId is sent as txTkNo in the lookup request, and flowOn keeps the upstream
                // work on Default.
                val requestResult = apiService
                    .request0507S02(SAPCMM0507S02Req(appSession, txTkNo = cdnoId))
                    .flowOn(Dispatchers.Default)

                // Each emitted result is handled. Once one branch has resumed the caller, the
                // isActive checks below skip resuming for any later emission.
                requestResult.collect { result ->
                    result.handleResultWithDefaults(
                        onSuccess = { resp ->
                            if (resp != null && resp.isSignUpUser && resp.requestId.isNotEmpty()) {
                                // The caller is not resumed here. regSubProcess takes over the
                                // continuation and resumes it with the second request's outcome,
                                // so exactly one branch answers the caller.
                                regSubProcess(
                                    cdnoId = cdnoId,
                                    success = resp,
                                    scope = this,
                                    continuation = continuation
                                )
                            } else {
                                // A null response, a user who is not signed up, or an empty
                                // requestId all end here as success, with resp (possibly null) as
                                // the data.
                                val response: ApcResponseType<out Any> = ApcResponseType(
                                    success = true,
                                    data = resp
                                )
                                // The continuation is widened to Continuation so the following
                                // type check can narrow it back, making isActive readable.
                                val resumed: Continuation<ApcResponseType<out Any>> = continuation
                                if (resumed !is CancellableContinuation) {
                                    // Thrown only when the continuation is not a
                                    // CancellableContinuation. It is raised inside the launched
                                    // coroutine, not delivered to the caller.
                                    throw SafeResumeException(
                                        STLcnt.STLcoh(1314712562, byteArrayOf(), -184790898, false)
                                    )
                                }
                                // 이미 완료되거나 취소된 경우에는 재개하지 않는다.
                                if (resumed.isActive) {
                                    resumed.resume(response)
                                }
                            }
                        },
                        onFail = { failure ->
                            val response: ApcResponseType<out Any> = ApcResponseType(
                                success = false,
                                apcFailure = failure
                            )
                            val resumed: Continuation<ApcResponseType<out Any>> = continuation
                            if (resumed !is CancellableContinuation) {
                                // Same guard as the success branch. The failure is wrapped and
                                // handed back without being thrown to the caller.
                                throw SafeResumeException(
                                    STLcnt.STLcoo(132903830, byteArrayOf(), -1515713925, 747741602, -879936165, false)
                                )
                            }
                            if (resumed.isActive) {
                                // The caller receives success = false with the failure attached,
                                // so it never sees an exception from the lookup.
                                resumed.resume(response)
                            }
                        }
                    )
                }
            }
        }

    /**
     * Sends the second request using the lookup's requestId, and settles the continuation it is
     * handed with that request's result.
     */
    private fun regSubProcess(
        cdnoId: String,
        success: SAPCMM0507S02Resp,
        scope: CoroutineScope,
        continuation: CancellableContinuation<ApcResponseType<out Any>>
    ) {
        // Launches in the given scope, so this work does not block the lookup collector that
        // called it.
        scope.launch {
            // collectLatest cancels the handling of an earlier emission when a newer one arrives.
            // The isActive checks below still allow only one resume.
            apiService.request0507I01(
                SAPCMM0507I01Req(
                    appSession = appSession,
                    cdnoId = cdnoId,
                    requestId = success.requestId
                )
            ).collectLatest { requestResult ->
                requestResult.handleResultWithDefaults(
                    onSuccess = { result ->
                        val response: ApcResponseType<out Any> = ApcResponseType(
                            success = true,
                            data = result
                        )
                        val resumed: Continuation<ApcResponseType<out Any>> = continuation
                        if (resumed !is CancellableContinuation) {
                            // Thrown only when the continuation is not cancellable; the failure
                            // branch uses the same call with the same arguments.
                            throw SafeResumeException(
                                STLcnt.STLcom(-1963534753, 543583372, 1481780682, byteArrayOf(), false)
                            )
                        }
                        if (resumed.isActive) {
                            // The caller gets the second request's result, not the lookup
                            // response, as data.
                            resumed.resume(response)
                        }
                    },
                    onFail = { failure ->
                        val response: ApcResponseType<out Any> = ApcResponseType(
                            success = false,
                            apcFailure = failure
                        )
                        val resumed: Continuation<ApcResponseType<out Any>> = continuation
                        if (resumed !is CancellableContinuation) {
                            // Mirrors the success-branch guard for the failure path of the second
                            // request.
                            throw SafeResumeException(
                                STLcnt.STLcom(-1963534753, 543583372, 1481780682, byteArrayOf(), false)
                            )
                        }
                        if (resumed.isActive) {
                            // Resumes with success = false carrying this request's failure. The
                            // earlier lookup succeeded, but its data is not returned.
                            resumed.resume(response)
                        }
                    }
                )
            }
        }
    }
}
