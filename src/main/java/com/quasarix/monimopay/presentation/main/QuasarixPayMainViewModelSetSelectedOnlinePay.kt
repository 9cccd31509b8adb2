package com.quasarix.monimopay.presentation.main

import unnamed.Logger

suspend fun QuasarixPayMainViewModel.setSelectedOnlinePay(cardCompany: String) {
    Logger.d(QuasarixPayMainViewModel.TAG, "showPaymentComplete $cardCompany ")
    _selectedOnlinePayCard.emit(cardCompany)
    mPayConfigValue.saveSelectedOnlinePayCard(cardCompany)
}
