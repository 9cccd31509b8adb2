/*
 * Implements ApcDeviceApi by turning three ApiService requests into suspending calls that each
 * return an ApcResponseType. Each method builds a request from appPreferenceStore, launches a
 * fresh coroutine on Dispatchers.IO, collects the request's outcomes with collectLatest and routes
 * them through handleResult, resuming the suspended caller from inside those callbacks. A success
 * fills the typed data, an error comes back as success = false with the failure, and the
 * onSweetFailure branch, where one is given, reports success with fixed data. Every resume is
 * guarded by isActive, so a later emission or a cancelled caller is not resumed. Only
 * checkDeviceLock cancels its launched job when the caller is cancelled.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.CheckDeviceData
import com.quasarix.common.model.apc.CheckDeviceLock
import com.quasarix.common.model.apc.CheckFdsDeviceData
import com.quasarix.monimopay.data.model.init.SAPCMM0102V01Req
import com.quasarix.monimopay.data.model.init.SAPCMM0102V02Req
import com.quasarix.monimopay.data.model.init.SAPCMM0103S01Req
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
 * Both injected dependencies are shared by all three methods: appPreferenceStore supplies the
 * session, token and device values placed in each request, and apiService performs the calls. No
 * state is kept between calls.
 */
class CratStoreImpl @Inject constructor(
    private val appPreferenceStore: AppPreferenceStore,
    private val apiService: ApiService
) : ApcDeviceApi {
    /**
     * Suspends until the lock-status request yields a handled outcome; forceSkip is passed through
     * unchanged to request0103S01. The continuation is resumed from the IO coroutine, and because
     * of the isActive guard only the first routed result reaches the caller.
     */
    override suspend fun checkDeviceLock(forceSkip: Boolean): ApcResponseType<CheckDeviceLock> =
        suspendCancellableCoroutine { continuation ->
            val job = CoroutineScope(Dispatchers.IO).launch {
                // The log runs on the IO coroutine before the request object is built, so it is
                // written once per call whatever the request's outcome.
                Logger.logHideDebug(
                    message = STLcnt.STLcoq(
                        40405836,
                        1849996219,
                        -1356655251,
                        ByteArray(0),
                        1434524807,
                        false
                    )
                )

                (apiService.request0103S01(
                    SAPCMM0103S01Req(
                        appPreferenceStore,
                        appPreferenceStore.getEncodedToken()
                    ),
                    forceSkip
                )).asOutcomes().collectLatest { result ->
                    result.handleResult(
                        onSuccess = { resp ->
                            val data = CheckDeviceLock(
                                stlmPswdLockYn = resp.stlmPswdLockYn.compareTo(
                                    STLcnt.STLcop(1800776995, 1854324479, ByteArray(0), 1419688445, 1627336177, false),
                                    ignoreCase = true
                                ) == 0,
                                spacdLockYn = resp.spacdLockYn.compareTo(
                                    STLcnt.STLcop(1800776995, 1854324479, ByteArray(0), 1419688445, 1627336177, false),
                                    ignoreCase = true
                                ) == 0
                            )

                            if (continuation !is CancellableContinuation<*>) {
                                throw SafeResumeException(
                                    STLcnt.STLcop(-1641195308, 1235462717, ByteArray(0), 1367950086, 1141309265, false)
                                )
                            }
                            if (continuation.isActive) {
                                // Each flag in the data above is true only when compareTo with
                                // ignoreCase returns 0, meaning the response field equals the
                                // STLcnt.STLcop string regardless of letter case; any other value
                                // gives false. The isActive check keeps a second emission or a
                                // cancelled caller from being resumed, since resuming a
                                // continuation that has already completed throws
                                // IllegalStateException.
                                continuation.resume(
                                    ApcResponseType(
                                        success = true,
                                        data = data
                                    )
                                )
                            }
                        },
                        onError = { error ->
                            if (continuation !is CancellableContinuation<*>) {
                                throw SafeResumeException(
                                    STLcnt.STLcoo(-87938080, ByteArray(0), 1763087168, -912924640, 33811299, false)
                                )
                            }
                            if (continuation.isActive) {
                                // Errors are not thrown to the caller; they come back as success =
                                // false with the failure in apcFailure, so callers must check
                                // success before reading data.
                                continuation.resume(
                                    ApcResponseType(
                                        success = false,
                                        apcFailure = error
                                    )
                                )
                            }
                        },
                        onSweetFailure = {
                            if (continuation !is CancellableContinuation<*>) {
                                throw SafeResumeException(
                                    STLcnt.STLcop(500110469, 2020715397, ByteArray(0), -1037170709, 2096539336, false)
                                )
                            }
                            if (continuation.isActive) {
                                // The onSweetFailure branch counts as a successful check with both
                                // lock flags false, so the caller gets the same result as for a
                                // device with neither lock set.
                                continuation.resume(
                                    ApcResponseType(
                                        success = true,
                                        data = CheckDeviceLock(
                                            stlmPswdLockYn = false,
                                            spacdLockYn = false
                                        )
                                    )
                                )
                            }
                        }
                    )
                }
            }
            // Registered after launch so that cancelling the suspended caller also cancels the IO
            // job and its collection; without it the request and collection would carry on in
            // their own scope after the caller is gone.
            continuation.invokeOnCancellation { job.cancel() }
        }

    /**
     * Suspends until the FDS device-data request yields a handled outcome, passing forceSkip to
     * request0102V02. No invokeOnCancellation is registered here, so cancelling the caller leaves
     * the launched job running; the isActive checks only keep it from resuming a cancelled
     * continuation.
     */
    override suspend fun checkFdsDeviceData(forceSkip: Boolean): ApcResponseType<CheckFdsDeviceData> =
        suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // The request built after this log casts appPreferenceStore to AppSession, which
                // throws ClassCastException inside the IO job if the store is not one, and it also
                // sends ipInsideKey alongside the encoded token.
                Logger.logHideDebug(
                    message = STLcnt.STLcoo(
                        -1785225874,
                        ByteArray(0),
                        -1547083120,
                        -1148533924,
                        -1386757457,
                        false
                    )
                )

                (apiService.request0102V02(
                    SAPCMM0102V02Req(
                        appPreferenceStore as AppSession,
                        appPreferenceStore.getEncodedToken(),
                        appPreferenceStore.ipInsideKey
                    ),
                    forceSkip
                )).asOutcomes().collectLatest { result ->
                    result.handleResult(
                        onSuccess = { resp ->
                            val fdsDeviceData = CheckFdsDeviceData(
                                spacdMbId = resp.spacdMbId,
                                dvcCtfInf = resp.dvcCtfInf,
                                cstMngtNo = resp.cstMngtNo,
                                cstMngtNoE = resp.cstMngtNoE
                            )

                            if (continuation !is CancellableContinuation<*>) {
                                throw SafeResumeException(
                                    STLcnt.STLcok(-213135403, ByteArray(0), -1775251226, 284051126, false)
                                )
                            }
                            if (continuation.isActive) {
                                // The four fields are copied straight from the response with no
                                // conversion or checks, so whatever values the server returns
                                // reach the caller as they are.
                                continuation.resume(
                                    ApcResponseType(
                                        success = true,
                                        data = fdsDeviceData
                                    )
                                )
                            }
                        },
                        onError = { error ->
                            if (continuation !is CancellableContinuation<*>) {
                                throw SafeResumeException(
                                    STLcnt.STLcoo(2031530768, ByteArray(0), 1636246416, 597153110, -1763316359, false)
                                )
                            }
                            if (continuation.isActive) {
                                // Same error mapping as in checkDeviceLock: success = false with
                                // the failure in apcFailure, resumed only while the caller is
                                // still waiting.
                                continuation.resume(
                                    ApcResponseType(
                                        success = false,
                                        apcFailure = error
                                    )
                                )
                            }
                        },
                        onSweetFailure = {
                            if (continuation !is CancellableContinuation<*>) {
                                throw SafeResumeException(
                                    STLcnt.STLcon(ByteArray(0), -674770314, -879611911, -103211936, 2048520269, false)
                                )
                            }
                            if (continuation.isActive) {
                                // Here onSweetFailure still reports success = true, with all four
                                // fields set to the same STLcnt.STLcoj value, so callers cannot
                                // tell it from a real response by the success flag alone.
                                continuation.resume(
                                    ApcResponseType(
                                        success = true,
                                        data = CheckFdsDeviceData(
                                            spacdMbId = STLcnt.STLcoj(ByteArray(0), -280693974, 1616019787, 347651401, false),
                                            dvcCtfInf = STLcnt.STLcoj(ByteArray(0), -280693974, 1616019787, 347651401, false),
                                            cstMngtNo = STLcnt.STLcoj(ByteArray(0), -280693974, 1616019787, 347651401, false),
                                            cstMngtNoE = STLcnt.STLcoj(ByteArray(0), -280693974, 1616019787, 347651401, false)
                                        )
                                    )
                                )
                            }
                        }
                    )
                }
            }
        }


    /**
     * Suspends until the device-data request yields a handled outcome. Unlike the other two
     * methods it takes no forceSkip and sends deviceId and phoneNumber along with the token.
     * handleResult gets no onSweetFailure callback here, so no branch in this method resumes the
     * caller for that case.
     */
    override suspend fun checkDeviceData(): ApcResponseType<CheckDeviceData> =
        suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // Logged on the IO coroutine before the request is built; the AppSession cast in
                // the request below throws ClassCastException inside the job if the store is not
                // an AppSession.
                Logger.logHideDebug(
                    message = STLcnt.STLcom(
                        -2113092579,
                        410519776,
                        -698572698,
                        ByteArray(0),
                        false
                    )
                )

                (apiService.request0102V01(
                    SAPCMM0102V01Req(
                        appPreferenceStore as AppSession,
                        appPreferenceStore.deviceId,
                        appPreferenceStore.getEncodedToken(),
                        appPreferenceStore.phoneNumber
                    )
                )).asOutcomes().collectLatest { result ->
                    result.handleResult(
                        onSuccess = { resp ->
                            val data = CheckDeviceData(
                                cstMngtNoE = resp.cstMngtNoE,
                                spacdMbId = resp.spacdMbId
                            )

                            if (continuation !is CancellableContinuation<*>) {
                                throw SafeResumeException(
                                    STLcnt.STLcoi(-690086514, -26959633, ByteArray(0), false)
                                )
                            }
                            if (continuation.isActive) {
                                // Only cstMngtNoE and spacdMbId are kept from the response; the
                                // resume is guarded by isActive so a repeated emission is ignored.
                                continuation.resume(
                                    ApcResponseType(
                                        success = true,
                                        data = data
                                    )
                                )
                            }
                        },
                        onError = { error ->
                            if (continuation !is CancellableContinuation<*>) {
                                throw SafeResumeException(
                                    STLcnt.STLcor(-943091267, 1289602284, -4284484, 227645009, ByteArray(0), false)
                                )
                            }
                            if (continuation.isActive) {
                                // A failed request resumes the caller with success = false and the
                                // failure in apcFailure rather than throwing, matching the other
                                // two methods.
                                continuation.resume(
                                    ApcResponseType(
                                        success = false,
                                        apcFailure = error
                                    )
                                )
                            }
                        }
                    )
                }
            }
        }
}
