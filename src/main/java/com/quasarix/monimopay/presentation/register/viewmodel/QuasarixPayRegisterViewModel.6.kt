package com.quasarix.monimopay.presentation.register.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.SsCard
import com.quasarix.common.model.apc.TermsAgreeData
import com.quasarix.monimopay.data.model.registration.SAPCMM0205S10Resp
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.base.GoToRegSign
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.CardRegistrationManager
import unnamed.STLcnt
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class QuasarixPayRegisterViewModel(
    private val application: Application,
    val registrationUseCase: CardRegistrationManager,
): BaseQuasarixPayViewModel() {
    private val _registerErrorPopup = MutableStateFlow<PopupData?>(PopupData(bodyText = ""))

    companion object

    private fun errorWithApcFailure(apcFailure: ApcFailure) {
        _registerErrorPopup.value = PopupData(
            isShow = true,
            bodyText = apcFailure.message,
            positiveText = application.getString(R.string.m_pay_confirm_text),
            negativeInvoker = {
                _registerErrorPopup.value = null
                cancel()
            }
        )
    }

    private suspend fun getCardList(): List<SsCard> = suspendCancellableCoroutine { cancelableCoroutine ->
        viewModelScope.launch {
            val result = registrationUseCase.fetchAppCardUnRegCardList()
            if (result.success) {
                val data: SAPCMM0205S10Resp? = result.data

                val cardsList = (data?.spacdList ?: emptyList<SsCard>())
                val continuation: Continuation<List<SsCard>> = cancelableCoroutine
                if (continuation !is CancellableContinuation) {
                    throw IllegalStateException(STLcnt.STLcoq(525420360, -281789988, -454674807, byteArrayOf(), 1204315433, false))
                }
                // Resume only while the caller is still waiting
                if (continuation.isActive) {
                    continuation.resume(cardsList)
                }
            } else {
                val emptyCards = emptyList<SsCard>()
                val continuation: Continuation<List<SsCard>> = cancelableCoroutine
                if (continuation !is CancellableContinuation) {
                    throw IllegalStateException(STLcnt.STLcoq(525420360, -281789988, -454674807, byteArrayOf(), 1204315433, false))
                }
                if (continuation.isActive) {
                    continuation.resume(emptyCards)
                }
            }
        }
    }

    private fun goToRegSign(fromA2A: Boolean, termsList: List<TermsAgreeData>) {
        setCommand(GoToRegSign(
            true,
            true,
            fun(result: Boolean) {
                if (result) {
                    doFinishRegistration(fromA2A, termsList, true)
                } else {
                    viewModelScope.launch {
                        goToRegSignCoroutine()
                    }
                }
            }
        ))
    }
}
