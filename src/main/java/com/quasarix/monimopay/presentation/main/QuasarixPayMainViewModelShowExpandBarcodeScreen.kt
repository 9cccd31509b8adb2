package com.quasarix.monimopay.presentation.main

import com.quasarix.monimopay.presentation.main.model.data.BarcodeScreenData
import unnamed.Logger

fun QuasarixPayMainViewModel.showExpandBarcodeScreen(show: Boolean) {
    Logger.d(QuasarixPayMainViewModel.TAG, "showExpandBarcodeScreen: $show")
    _expandBarcode.value = BarcodeScreenData(show, selectedCard, paymentCodeType)
}
