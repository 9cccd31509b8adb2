/*
 * Switches the ID-card screen. A screen-specific step runs first, then a toast side effect is
 * emitted, then one atomic state update stores the converted recognition data and the new screen
 * type.
 */
package com.quasarix.auth.presentation.idcard

import com.quasarix.auth.presentation.idcard.data.IdCardCertSideEffect
import com.quasarix.auth.presentation.idcard.util.toModel
import kotlinx.coroutines.flow.update
import net.ib.android.smcard.refac.ui.cert.idcard.view.IdCardCertScreenType
import unnamed.IdCardCertRecognizeData
import unnamed.Logger
import unnamed.StringCipher
import unnamed.GuideConfigHolder

internal suspend fun IdCardCertViewModel.setScreenData(
    type: IdCardCertScreenType?,
    data: IdCardCertRecognizeData?
) {
    Logger.d(message = "setScreenData: ${type}")
    // A null type, or any type other than GUIDE or CAPTURE, runs no screen step but still reaches
    // the toast and the state update.
    when (type) {
        IdCardCertScreenType.GUIDE -> {
            recognizeFinish()
        }

        IdCardCertScreenType.CAPTURE -> {
            updateScale(GuideConfigHolder.defaultGuide.aspect)   // zoom 설정
        }

        else -> { // ignore

        }
    }
    _sideEffect.emit(IdCardCertSideEffect.ShowToast(StringCipher.decrypt(byteArrayOf(), 1350604942, 312060923, -189250401, -706801619, false), null))
    // A null type keeps the current screen, but null data clears recognizedData instead of keeping
    // the old value.
    _idCardCertState.update { state ->
        state.copy(
            recognizedData = (data)?.toModel(),
            screenType = (type) ?: state.screenType,
        )
    }
}
