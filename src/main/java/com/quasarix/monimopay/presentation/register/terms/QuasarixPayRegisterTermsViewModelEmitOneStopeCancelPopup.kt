package com.quasarix.monimopay.presentation.register.terms

import com.quasarix.util.compose.component.PopupData
import unnamed.STLcnt

// Emits the popup shown when the one-stop registration is cancelled.
internal suspend fun QuasarixPayRegisterTermsViewModel.emitOneStopeCancelPopup() {
    val popupData = PopupData(
        isShow = false,
        bodyText = STLcnt.STLcok(-1254155308, byteArrayOf(), 209780504, -393824402, false),
    )
    _popupData.emit(popupData)
}
