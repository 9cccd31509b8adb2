/*
 * Forwards a chosen payment card option to the view model's option flow. It logs the option and
 * emits it from a coroutine in viewModelScope, so callers need not suspend.
 */
package com.quasarix.monimopay.presentation.main

import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.presentation.main.model.enums.PaymentCardOptionType
import kotlinx.coroutines.launch
import unnamed.Logger

/**
 * Emits the requested payment card [option].
 */
internal fun QuasarixPayMainViewModel.requestPaymentCardOption(option: PaymentCardOptionType) {
    viewModelScope.launch {
        Logger.d(QuasarixPayMainViewModel.TAG, "requestPaymentCardOption Option: $option")
        _paymentCardOption.emit(option)
    }
}
