/*
 * Starts a barcode payment for the currently selected card, but only after two gates pass;
 * otherwise it shows a popup and stops. If the SIM is not ready, an error popup appears. If there
 * is no selected card, it returns silently. If the card fails the BC-card barcode check, a confirm
 * dialog appears. Only when both gates pass does it call barcodeManager.runBarcode, with the
 * progress indicator around it, and then reset the widget-launch flag.
 */
package com.quasarix.monimopay.presentation.main

import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.launch
import unnamed.DeviceInfo
import unnamed.Logger
import unnamed.StringDecoder

internal suspend fun QuasarixPayMainViewModel.runBarcode(
    isRefreshAgree: Boolean,
    session: String,
    isBioCert: Boolean?,
    isForceRefresh: Boolean
) {
    // The session is logged only as blank or masked, so its value never reaches the log.
    Logger.log(
        QuasarixPayMainViewModel.TAG,
        "shpbd_runBarcode isRefreshAgree: $isRefreshAgree, session:${if (session.isEmpty()) "" else "****"}"
    )
    if (!DeviceInfo.isSimReady(application)) {
        Logger.logError(
            QuasarixPayMainViewModel.TAG,
            StringDecoder.decode(-1835611980, -1259360285, byteArrayOf(), false)
        )
        showPopup(
            PopupData(
                isShow = StringDecoder.decode(628877535, -672737847, 843955404, 178032925, byteArrayOf(), false)
                    .toInt() > 0,
                bodyText = application.getString(R.string.m_pay_payment_unused_usim_msg),
                positiveText = application.getString(R.string.btn_ok),
                negativeInvoker = fun() {
                    // Dismissing the SIM popup clears the widget state only when the screen was
                    // opened from a widget.
                    if (startWidgetType.value == true) {
                        clearWidgetType()
                    }
                }
            )
        )
        return
    }
    // With no card selected, nothing is shown to the user and no barcode is requested.
    val selectedCard = selectedCard ?: return
    Logger.log(
        QuasarixPayMainViewModel.TAG,
        "runBarcode verified:${session.isNotEmpty() && StringDecoder.decode(628877535, -672737847, 843955404, 178032925, byteArrayOf(), false).toInt() > 0}, selectedCard: $selectedCard"
    )
    // A card that fails this check never reaches barcodeManager.runBarcode here; the user either
    // refreshes its status or switches the payment code type.
    if (isBcCardBarCodeCheck()) {
        showPopup(
            PopupData(
                isShow = true,
                bodyText = application.getString(R.string.m_pay_payment_bc_card_barcode_msg),
                negativeText = application.getString(R.string.btn_cancel),
                positiveText = application.getString(R.string.btn_ok),
                positiveInvoker = {
                    viewModelScope.launch {
                        // Popup callbacks are not suspend functions, so the refresh is launched in
                        // viewModelScope instead of running in this coroutine.
                        barcodeManager.refreshStatus(selectedCard)
                    }
                },
                negativeInvoker = {
                    changePaymentCodeType(
                        StringDecoder.decode(-944442745, byteArrayOf(-90), 900192536, false).toInt() > 1
                    )
                }
            )
        )
        return
    }
    // The progress indicator covers the whole suspending runBarcode call and is hidden once it
    // returns.
    showProgress(true)
    barcodeManager.runBarcode(selectedCard, session, isRefreshAgree, isBioCert, isForceRefresh)
    showProgress(false)
    // After a completed run, the widget-launch flag is reset so later runs behave as normal in-app
    // ones.
    if (_startWidgetType.value == true) {
        clearWidgetType()
    }
}
