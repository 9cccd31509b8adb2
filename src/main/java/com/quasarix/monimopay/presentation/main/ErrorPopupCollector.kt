/*
 * Turns collected error data into user feedback. NONE errors are ignored, and codes flagged for
 * toasts send the message to the toast flow. All other codes hide progress and show a one-button
 * popup. The popup's OK handler may clear app card registration and resync cards, and may finish
 * the flow.
 */
package com.quasarix.monimopay.presentation.main

import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.model.enums.ErrorData
import com.quasarix.monimopay.presentation.main.model.enums.ErrorType
import com.quasarix.monimopay.presentation.main.model.enums.isShowToast
import com.quasarix.util.compose.component.PopupData

import kotlinx.coroutines.launch

import unnamed.Logger

internal class ErrorPopupCollector(private val viewModel: QuasarixPayMainViewModel) {
    suspend fun collect(data: ErrorData) {

        val type = data.type
        val code = data.code

        Logger.log(
            QuasarixPayMainViewModel.TAG,
            "error data: $data"
        )

        // 에러 타입이 NONE 일 경우, 에러 발생이 아니므로 처리하지 않음
        if (type == ErrorType.NONE) return

        if (code.isShowToast()) {
            viewModel._showToast.emit(Pair(data.message, null))
        } else {
            viewModel.showProgress(false)
            // WSAPC0017 shows a fixed string resource instead of the error's own message. For
            // other codes, the !! throws if showErrorMessage is null.
            val body = when(code) {
                MPayErrorCode.WSAPC0017.code -> viewModel.application.getString(R.string.m_pay_error_clear)
                else -> data.showErrorMessage
            }!!

            viewModel.showPopup(
                PopupData(
                    bodyText = body,
                    positiveText = viewModel.application.getString(R.string.btn_ok),
                    positiveInvoker = {
                        if (code == MPayErrorCode.WSAPC0017.code) {
                            // Registration is cleared synchronously before the sync is launched,
                            // so syncPaymentCard starts with the card already marked unregistered.
                            viewModel.appCardManager.setAppCardRegistered(false)
                            viewModel.viewModelScope.launch {
                                viewModel.syncPaymentCard()
                            }
                        }
                        if (type == ErrorType.APC_FAILURE_WITH_FINISH) {
                            // 해당 플로우 종료
                            viewModel.viewModelScope.launch {
                                // The two checks are independent. A WSAPC0017 error of type
                                // APC_FAILURE_WITH_FINISH both resyncs and finishes, in separate
                                // coroutines with no order between them.
                                viewModel.finishFlow()
                            }
                        }
                    }
                )
            )
        }
    }
}
