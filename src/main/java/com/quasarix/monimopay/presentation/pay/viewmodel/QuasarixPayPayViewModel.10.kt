package com.quasarix.monimopay.presentation.pay.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.domain.model.PaymentEntity
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.pay.data.SelectCardData
import com.quasarix.monimopay.presentation.pay.data.SplashImageData
import com.quasarix.monimopay.presentation.pay.manager.QuasarixPayPayManager
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.PaymentCoroutineClient

class QuasarixPayPayViewModel(
    internal val application: Application,
    private val paymentUseCase: PaymentCoroutineClient,
) : BaseQuasarixPayViewModel(application) {

    internal val originCardList = ArrayList<SsCard>()

    internal lateinit var payManager: QuasarixPayPayManager
    internal lateinit var payCode: String
    internal lateinit var fncPdC: String

    val selectCardData: StateFlow<SelectCardData?> = MutableStateFlow(null)

    val splashImageData: StateFlow<SplashImageData?> = MutableStateFlow(null)

    val complete: StateFlow<Boolean> = MutableStateFlow(false)

    internal val _popupData = MutableStateFlow<PopupData?>(null)
    val popupData: StateFlow<PopupData?> = _popupData.asStateFlow()

    private var _goRegistration = MutableSharedFlow<Unit>()
    private var _goRemoteLock = MutableSharedFlow<Unit>()
    private var _goPasswordLock = MutableSharedFlow<Unit>()


    fun checkPaymentEntity(callback: (PaymentEntity) -> Unit) {
        viewModelScope.launch {
            paymentUseCase.reqPaymentInfo(payCode, fncPdC)
                .run {
                    if (this.apcFailure != null) {
                        _popupData.value = PopupData(
                            isShow = true,
                            type = PopupType.TEXT,
                            bodyText = application.getString(R.string.m_pay_error_unknown),
                            positiveText = application.getString(R.string.m_pay_confirm_text),
                            positiveInvoker = { _popupData.value = null }
                        )
                    }
                    (this.data as? PaymentEntity)?.let { callback(it) }
                }
        }
    }

    fun initialize(lifecycleOwner: LifecycleOwner, payManager: QuasarixPayPayManager) {
        this.payManager = payManager
        observe(lifecycleOwner)
    }

    // region Getter ===================================================================================================

    fun getCardList(): List<SsCard> = originCardList

    val goPasswordLock: SharedFlow<Unit>
        get() = _goPasswordLock.asSharedFlow()

    val goRegistration: SharedFlow<Unit>
        get() = _goRegistration.asSharedFlow()

    val goRemoteLock: SharedFlow<Unit>
        get() = _goRemoteLock.asSharedFlow()

    // endregion =======================================================================================================
}
