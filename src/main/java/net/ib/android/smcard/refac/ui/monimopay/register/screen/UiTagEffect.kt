/*
 * Sends the card-auth-input UI tag once each time this enters composition. The Unit key stops
 * recomposition from resending it, but leaving and re-entering composition sends it again.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayRegisterViewModel
import net.ib.android.smcard.solution.adobe.AdobeUITagType

/**
 * UI 태그 전송 LaunchedEffect
 */
@Composable
internal fun UiTagEffect(viewModel: QuasarixPayRegisterViewModel) {
    LaunchedEffect(Unit) {
        viewModel.uiTag(AdobeUITagType.PAY_REGISTER_CARD_AUTH_INPUT)
    }
}
