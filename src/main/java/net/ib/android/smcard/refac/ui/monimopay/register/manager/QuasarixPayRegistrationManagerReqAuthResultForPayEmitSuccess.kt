/*
 * Handles a successful auth-result response by saving its mnmHsCtfProcsDtmCn into
 * JobInfoBox.quasarixPayTempData.sesInfCn and resuming the continuation with the wrapped response.
 * For the SIGN_UP business code, this happens only when mnmpyRgPsbYn is empty. Otherwise the
 * caller receives an empty PayAuthResponse() and sesInfCn is left unchanged. The resume itself is
 * done by emitResult, and only while the continuation is active.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.manager

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import net.ib.android.smcard.common.dataclass.JobInfoBox
import net.ib.android.smcard.refac.data.signup.AuthResultForPayResponse
import net.ib.android.smcard.refac.ui.monimopay.common.data.PhoneAuthCode

/**
 *  인증 결과 성공 시 처리
 */

internal class QuasarixPayRegistrationManagerReqAuthResultForPayEmitSuccess(businessCode: String, continuation: CancellableContinuation<PayAuthResponse>): (AuthResultForPayResponse) -> Unit {

    private val businessCode: String = businessCode
    private val continuation: CancellableContinuation<PayAuthResponse> = continuation

    override fun invoke(authResultForPayResponse: AuthResultForPayResponse) {
        val authResp = authResultForPayResponse

        // For example, if businessCode equals PhoneAuthCode.SIGN_UP.code and mnmpyRgPsbYn holds
        // any non-empty value, the code skips the inner branch, leaves sesInfCn untouched and
        // returns an empty response.
        if (businessCode == PhoneAuthCode.SIGN_UP.code) {
            val mpsYn = authResp.mnmpyRgPsbYn
            if (mpsYn == "") {
                JobInfoBox.quasarixPayTempData.sesInfCn = authResp.mnmHsCtfProcsDtmCn
                emitResult(PayAuthResponse(authResp))
                return
            }
            emitResult(PayAuthResponse())
            return
        }

        // Any business code other than SIGN_UP saves the session info and returns the full
        // response without looking at mnmpyRgPsbYn.
        JobInfoBox.quasarixPayTempData.sesInfCn = authResp.mnmHsCtfProcsDtmCn
        emitResult(PayAuthResponse(authResp))
    }

    private fun emitResult(payAuthResponse: PayAuthResponse) {
        val target: Continuation<PayAuthResponse> = continuation
        if (target !is CancellableContinuation) {
            throw Exception("")
        }
        // The isActive guard keeps a late or repeated result from resuming a continuation that has
        // already completed or been cancelled.
        if (target.isActive) {
            target.resume(payAuthResponse)
        }
    }
}
