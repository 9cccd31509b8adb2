package com.quasarix.monimopay.presentation.pay.manager

import androidx.lifecycle.LifecycleObserver
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.presentation.base.BaseManager
import com.quasarix.monimopay.presentation.main.model.enums.PayErrorData
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ApcCardStore
import unnamed.Logger
import unnamed.PaymentCoroutineClient
import unnamed.STLcnt

class QuasarixPayPayManager(
    private val paymentUseCase: PaymentCoroutineClient,   // 결제 관련 UseCase
    private val paymentCardManager: ApcCardStore
) : BaseManager(), LifecycleObserver {

    companion object

    // Assigned during initialization of the manager
    val payManagerEvent: SharedFlow<PayManagerEvent>

    /**
     * [ 제 3자 결제 여부 맏기 ]
     * **/
    suspend fun confirmThirdPartyOnlinePayment(
        oacdCdcoDvC: String,
        stlmC: String,
        dlngNo: String,
        cdnoId: String,
        stlmTpc: String,
        kbcdOnlStlmCSn: String,
        kbcdOnlStlmCtfDrmNo: String,
        kbcdOnlStlmCtfAkSn: String

    ): Boolean = suspendCancellableCoroutine { continuation ->
        repositoryCall {
            val result = paymentUseCase.confirmPayment(
                oacdCdcoDvC = oacdCdcoDvC,
                stlmC = stlmC,
                dlngNo = dlngNo,
                cdnoId = cdnoId,
                stlmTpc = stlmTpc,
                kbcdOnlStlmCSn = kbcdOnlStlmCSn,
                kbcdOnlStlmCtfDrmNo = kbcdOnlStlmCtfDrmNo,
                kbcdOnlStlmCtfAkSn = kbcdOnlStlmCtfAkSn
            )

            val error = result.apcFailure
            if (error != null) {
                if (error.msgCode == MPayErrorCode.ISAPC0027.code) {
                    sendPayError(error, false, true)
                } else {
                    sendPayError(error, true, true)
                }
            } else {
                val resumeTarget: Continuation<Boolean> = continuation
                if (resumeTarget !is CancellableContinuation<*>) {
                    throw SafeResumeException(
                        STLcnt.STLcoo(251080340, byteArrayOf(), -848269818, -873631827, 1263326699, false)
                    )
                }
                if (resumeTarget.isActive) resumeTarget.resume(result.success)
            }
        }
    }



    /**
     * [제 3자 결제 - 온라인 가맹점 결제 List 확인]
     * **/
    fun filterOnlineOnOff(cardCompanyId: String,onResult: (Boolean) -> Unit) {
        // Card company ids (first 3 characters of the classification code) of the matching properties
        val cardCompanyIds = paymentCardManager.commonPropertyFlow().value.toList()
            .filter {
                it.oacdTskPrpCn.contains(
                    STLcnt.STLcor(-1655275137, 1588856416, 1008900045, -663337639, byteArrayOf(), false),
                    true
                )
            }
            .map { it.oacdTskLclsfC.take(3) }
            .toSet()

        val filterOnlineOn = cardCompanyIds.firstOrNull { it == cardCompanyId }

        Logger.log(message = "filterOnlineOnOff ${cardCompanyIds.size} $filterOnlineOn")
        if (!filterOnlineOn.isNullOrEmpty()) {
            onResult(true)
        } else {
            sendEvent(ThirdPartyOnLinePayEmpty)
        }

    }

    /**
     * [AbnormalError Event 처리 공통]
     * **/
    private val _payFailError = MutableSharedFlow<PayErrorData>(extraBufferCapacity = 1, replay = 0)
    val payFailError: SharedFlow<PayErrorData>
        get() = _payFailError.asSharedFlow()
}
