package com.quasarix.monimopay.presentation.pay.manager

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quasarix.core_libs.fds.model.FdsApcServiceType
import com.quasarix.monimopay.domain.model.PaymentEntity
import com.quasarix.monimopay.presentation.base.BaseManager
import com.quasarix.monimopay.presentation.main.model.enums.PayErrorData
import com.quasarix.monimopay.presentation.pay.data.ChrgAmtVo
import com.quasarix.monimopay.presentation.pay.data.PayType
import com.quasarix.monimopay.presentation.pay.enums.PaymentTaskCode
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.ApcCardStore
import unnamed.ApcPreferences
import unnamed.ErrorLogger
import unnamed.FdsLauncher
import unnamed.MainUseCase
import unnamed.ManagementUseCase
import unnamed.PaymentAuthRepository
import unnamed.STLcnt

class QuasarixPayPayManager @Inject constructor(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val paymentCardManager: ApcCardStore,
    private val paymentUseCase: PaymentAuthRepository,
    private val appCardManager: ApcPreferences,
    private val managementUseCase: ManagementUseCase,
    private val mainUseCase: MainUseCase,
    private val fdsLauncher: FdsLauncher

) : BaseManager(), LifecycleObserver {

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private val _payManagerEvent: MutableSharedFlow<PayManagerEvent?> = MutableSharedFlow()
    val payManagerEvent: SharedFlow<PayManagerEvent?> = _payManagerEvent.asSharedFlow()

    private var _payFailError: MutableSharedFlow<PayErrorData?> = MutableSharedFlow()

    private var payType: PayType? = null // 결제 방식

    private suspend fun checkChargeCardBalance(chrgAmtVo: ChrgAmtVo) {
        CoroutineScope(Dispatchers.IO).launch {
            // 세 작업을 모두 기다린 뒤 충전 카드 갱신 이벤트를 보낸다
            awaitAll(
                async { paymentUseCase.requestChargeCardBalance(chrgAmtVo) },
                async { managementUseCase.requestChargeCardBalance(chrgAmtVo) },
                async { mainUseCase.requestChargeCardBalance(chrgAmtVo) },
            )
            sendEvent(UpdateChargeCard(chrgAmtVo))
        }
    }

    private fun checkPaymentConfirmResult(cdnoId: String, paymentEntity: PaymentEntity) {
        ErrorLogger.log(message = STLcnt.STLcoo(1787488330, byteArrayOf(), -35232328, 1687734071, 400805891, false))
        when {
            paymentEntity.paymentDetailInfo.spacdLgnTskDvC == PaymentTaskCode.CERT.code ->
                sendEvent(Complete)

            paymentEntity.spacdOnlHamStlmCtfTpc ==
                STLcnt.STLcoo(1146422534, byteArrayOf(), -181193244, 1300102696, -1972298467, false) ->
                requestFdsPayment(FdsApcServiceType.MOBILE_OVER_500K_CERT, cdnoId, paymentEntity)

            paymentEntity.spacdOnlHamStlmCtfTpc ==
                STLcnt.STLcoq(234310277, 421573326, 665169324, byteArrayOf(62), -215200651, false) ->
                requestFdsPayment(FdsApcServiceType.MOBILE_OVER_500K_ARS, cdnoId, paymentEntity)

            else -> {
                requestFdsPayment(
                    when (payType) {
                        PayType.PC_QR, PayType.PC_NUM -> FdsApcServiceType.PC_UNDER_500K
                        else -> FdsApcServiceType.MOBILE_UNDER_500K
                    }, cdnoId, paymentEntity
                )
            }
        }
    }

    private fun complete() {
        setProgress(
            STLcnt.STLcop(-1604479844, 1474052023, byteArrayOf(), -275157008, -1781575275, false).toInt() > 1
        )
        sendEvent(Complete)
    }

    companion object {
        private const val TAG = "QuasarixPayPayManager"
    }

}
