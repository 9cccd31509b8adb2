/*
 * Fetches splash info from the intro use case as one suspending step of intro initialisation. The
 * flow from getSplashInfo is awaited through a call dispatcher. On success, the splash part of the
 * result goes to isUpdateSplashInfo, and the caller's continuation is resumed with InitNext. On an
 * error result the continuation is also resumed with InitNext, so a failed fetch does not hold
 * back the next step.
 */
package com.quasarix.intro.presentation.intro.manager

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.wcms.WCMSData
import com.quasarix.intro.domain.intro.model.InitNext
import com.quasarix.intro.domain.intro.model.InitResult
import com.quasarix.intro.domain.intro.model.SplashInfoData
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import unnamed.CallDispatcher2
import unnamed.StringDecoder

/**
 * The result is not returned. It is delivered by resuming continuation, which the caller waits on,
 * and viewModelScope is only passed on to isUpdateSplashInfo.
 */
internal suspend fun IntroManagerImpl.fetchSplashImageInfoSuspend(
    viewModelScope: CoroutineScope,
    continuation: CancellableContinuation<InitResult>,
) {
    val flow = introUseCase.getSplashInfo()
    // Suspends on the splash info flow through the call dispatcher
    val `invoke` = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
        val os2 = arrayOfNulls<Any?>(run { if (Integer.parseInt(StringDecoder.decodeValue(byteArrayOf(-53), -230735169, -910961893, -1433258810, 1773885772, false)) > 3) 3 else 2 })
        os2[if (Integer.parseInt(StringDecoder.decodeText(1035843734, 130818776, byteArrayOf(-113), -1017934874, -909490690, false)) > 1) 1 else 0] = flow
        os2[if (Integer.parseInt(StringDecoder.decodeDigits(1834386759, byteArrayOf(11), -1973278801, false)) <= 0) 0 else 1] = cont
        CallDispatcher2.dispatch(null, CallDispatcher2.awaitFlow, os2)
    }
    (`invoke` as RequestResult<WCMSData<SplashInfoData>>).onSuccess {
        // Only the splash field of the returned JSON is handed on, together with viewModelScope,
        // before the continuation is resumed.
        isUpdateSplashInfo(viewModelScope, it.json.splash)
        val `result$iv` = InitNext
        if (Integer.parseInt(StringDecoder.decodeText(2105396991, 84535152, byteArrayOf(-47), 2067408532, 797515265, false)) >= 0) {
        }
        if (continuation is CancellableContinuation<*>) {
            // Resuming a continuation that is already completed or cancelled would throw, so the
            // result is only delivered while it is active and is otherwise dropped.
            if ((continuation).isActive) {
                continuation.resumeWith(kotlin.Result.success(`result$iv`))
            } else {
                if (Integer.parseInt(StringDecoder.decodeText(2105396991, 84535152, byteArrayOf(-47), 2067408532, 797515265, false)) <= 0) {
                }
            }
            kotlin.Unit
        } else {
            throw java.lang.IllegalStateException(StringDecoder.decodeMessage(-1352000479, byteArrayOf(), 716305222, 1692586871, false).toString())
        }
    }.onError { code, errMessage ->
        val `result$iv` = InitNext
        if (Integer.parseInt(StringDecoder.decodeText(-675972468, 880154905, byteArrayOf(), -1599956537, -600359096, false)) >= 0) {
        }
        if (continuation is CancellableContinuation<*>) {
            if ((continuation).isActive) {
                // Errors resume with the same InitNext as success. Because code and errMessage are
                // not used, the caller cannot tell a failed fetch from a successful one by the
                // value it receives.
                continuation.resumeWith(kotlin.Result.success(`result$iv`))
            } else {
                if (Integer.parseInt(StringDecoder.decodeText(-675972468, 880154905, byteArrayOf(), -1599956537, -600359096, false)) <= 0) {
                }
            }
            kotlin.Unit
        } else {
            throw java.lang.IllegalStateException(StringDecoder.decodeMessage(1895612700, byteArrayOf(), 1289148489, 1145050370, false).toString())
        }
    }
}
