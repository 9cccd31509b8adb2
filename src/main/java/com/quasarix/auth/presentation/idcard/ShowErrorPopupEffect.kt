/*
 * Turns an ID card certification response code into a follow-up action: do nothing, show the guide
 * or capture screen, or emit a finish side effect carrying true and the view model's isFromBridge
 * flag.
 */
package com.quasarix.auth.presentation.idcard

import com.quasarix.auth.domain.idcard.model.IdCardCertResponseCode
import com.quasarix.auth.presentation.idcard.data.IdCardCertSideEffect
import com.quasarix.auth.presentation.idcard.data.PopupReturnType
import com.quasarix.auth.presentation.idcard.util.popupReturnType
import net.ib.android.smcard.refac.ui.cert.idcard.view.IdCardCertScreenType

internal suspend fun IdCardCertViewModel.showErrorPopupEffect(code: IdCardCertResponseCode) {
    when (code.popupReturnType()) {
        PopupReturnType.NONE -> {}
        PopupReturnType.GUIDE -> setScreenData(IdCardCertScreenType.GUIDE)
        PopupReturnType.CAPTURE -> setScreenData(IdCardCertScreenType.CAPTURE)
        // emit is a suspending call, so this extension has to run in a coroutine.
        PopupReturnType.FINISH -> _sideEffect.emit(IdCardCertSideEffect.Finish(true, isFromBridge))
    }
}
