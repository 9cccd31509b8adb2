/*
 * Publishes the chosen card company to the view model's flow first, then persists it through
 * mPayConfigValue so the choice is kept.
 */
package com.quasarix.monimopay.presentation.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.Logger

fun QuasarixPayMainViewModel.setSelectedOnlinePay(cardCompany: String) = viewModelScope.launch {
    Logger.d(QuasarixPayMainViewModel.TAG, "showPaymentComplete $cardCompany ")
    _selectedOnlinePayCard.emit(cardCompany)
    mPayConfigValue.saveSelectedOnlinePayCard(cardCompany)
}
