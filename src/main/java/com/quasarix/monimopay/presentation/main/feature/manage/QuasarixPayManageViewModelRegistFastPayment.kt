/*
 * Switches fast payment on or off through the barcode manager and confirms the new state with a
 * matching toast.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import com.quasarix.monimopay.presentation.R
import kotlinx.coroutines.CoroutineScope
import unnamed.Logger

internal suspend fun QuasarixPayManageViewModel.registFastPaymentCoroutine(flowScope: CoroutineScope, isRegist: Boolean) {
    Logger.log(QuasarixPayManageViewModel.TAG, "registFastPayment isRegist:$isRegist")
    barcodeManager.setRegistFastPayment(isRegist, true)
    // The toast text follows isRegist alone, not any result of the call above.
    showToast(
        if (isRegist) R.string.m_pay_management_fast_payment_activated_msg
        else R.string.m_pay_management_fast_payment_deactivated_msg
    )
}
