package com.quasarix.monimopay.presentation.register.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.apc.TermsAgreeData
import com.quasarix.monimopay.data.model.payment.SAPCMM0604I02Resp
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.Logger
import unnamed.PaymentCoroutineClient
import unnamed.STLcnt
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class QuasarixPayRegisterViewModel(
    @JvmField val application: Application,
    @JvmField val paymentUseCase: PaymentCoroutineClient
) : BaseQuasarixPayViewModel(application) {
    companion object {
        @JvmField
        val TAG: String = QuasarixPayRegisterViewModel::class.java.simpleName
    }

    @JvmField
    val _registerErrorPopup: MutableStateFlow<PopupData?> = MutableStateFlow(null)

    suspend fun createA2ACode(): SAPCMM0604I02Resp {
        return suspendCancellableCoroutine { continuation ->
            viewModelScope.launch {
                val response = paymentUseCase.reqCreateLoginCodeForA2A()
                if (!response.success) {
                    Logger.log(TAG, STLcnt.STLcog(byteArrayOf(), -501952599, 71936442, false))
                    appCardAuthFailed()
                }
                if (response.success) {
                    // Resumes only when the response carries the expected payload
                    (response.data as? SAPCMM0604I02Resp)?.let { resp ->
                        val cont: Continuation<SAPCMM0604I02Resp> = continuation
                        if (cont !is CancellableContinuation<*>) {
                            throw IllegalStateException(
                                STLcnt.STLcok(1347582774, byteArrayOf(), -382499428, 1819885771, false)
                            )
                        }
                        if (cont.isActive) cont.resume(resp)
                    }
                }
            }
        }
    }

    fun diffPhoneNumber() {
        _registerErrorPopup.value = PopupData(
            isShow = STLcnt.STLcok(492956257, byteArrayOf(-123), -1439405055, 1784417275, false).toInt() > 0,
            type = PopupType.TEXT,
            bodyText = application.getString(R.string.m_pay_registration_auth_card_error_diff_phone_number),
            positiveText = application.getString(R.string.m_pay_confirm_text),
            positiveInvoker = {
                onPopupConfirm(STLcnt.STLcom(-633603909, -247914403, -280993183, byteArrayOf(), false))
                _registerErrorPopup.value = null
            }
        )
    }

    private fun doFinishRegistration(
        fromA2A: Boolean,
        termsList: List<TermsAgreeData>,
        isDelay: Boolean = STLcnt.STLcoo(178509927, byteArrayOf(), 13601230, -316866427, 320369260, false)
            .toInt() > 1
    ) {
        viewModelScope.launch {
            finishRegistration(fromA2A, isDelay, termsList)
        }
    }

    private fun doNextForQuasarixPay(
        authType: Int,
        cstMngtNo: String,
        sesInfCn: String,
        mpno: String,
        carrierCd: String,
        cstNm: String
    ) {
        viewModelScope.launch {
            nextForQuasarixPay(authType, cstMngtNo, sesInfCn, mpno, carrierCd, cstNm)
        }
    }
}
