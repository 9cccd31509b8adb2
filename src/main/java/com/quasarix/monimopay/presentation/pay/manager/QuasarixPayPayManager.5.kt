package com.quasarix.monimopay.presentation.pay.manager

import androidx.lifecycle.LifecycleObserver
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.presentation.base.BaseManager
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.PaymentCoroutineClient
import unnamed.STLcnt

class QuasarixPayPayManager(@JvmField val paymentUseCase: PaymentCoroutineClient) : BaseManager(), LifecycleObserver {

    companion object

    suspend fun confirmPayment(
        sesInfCn: String, //세션정보내용
        cdnoId: String,

        ctfMthC: String,  //검증방법코드

        spacdOnlHamStlmCtfTpc: String, //앱카드온라인함결제검증유형코드

        dsbCmdCsOcDlngNo: String, //분배명령고객점유거래번호

        spacdStlmCNo: String, //앱카드결제코드번호

        ctfChnlC: String, //검증채널코드
    ): Boolean = suspendCancellableCoroutine<Boolean> { continuation ->
        repositoryCall {
            val paymentConfirmResult = paymentUseCase.reqApcPaymentConfirm(sesInfCn, cdnoId,ctfMthC,spacdOnlHamStlmCtfTpc,dsbCmdCsOcDlngNo,spacdStlmCNo,ctfChnlC)
            val apcFailure = paymentConfirmResult.apcFailure
            if (apcFailure != null) {
                // ISAPC0027 keeps the screen open; every other failure closes it
                val isFinal = apcFailure.msgCode == MPayErrorCode.ISAPC0027.code
                sendPayError(apcFailure, !isFinal, true)
            } else {
                // Resume only through a cancellable continuation that is still active
                val resumeTarget: Continuation<Boolean> = continuation
                if (resumeTarget !is CancellableContinuation<Boolean>) {
                    throw SafeResumeException(STLcnt.STLcor(1669462764, 1798140275, 869696286, 622710290, byteArrayOf(), false))
                }
                if (resumeTarget.isActive) {
                    resumeTarget.resume(paymentConfirmResult.success)
                }
            }
        }
    }
}
