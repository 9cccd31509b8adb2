/*
 * Decides, when the card-password step opens, whether that step is needed. When the register view
 * model reports only MoniMoney, it moves straight to pay-password verification. Otherwise it stays
 * and sends the card-password UI tag.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import androidx.navigation.NavHostController

import net.ib.android.smcard.refac.ui.monimopay.register.type.QuasarixPayRegisterScreenType
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayRegisterViewModel
import net.ib.android.smcard.solution.adobe.AdobeUITagType

/**
 * Register CardPw LaunchedEffect (Card Password 진입 확인 분기)
 *
 * - onlyMoniMoney -> navigate VERIFICATION_PAY_PASSWORD
 * - else -> uiTag
 */
suspend fun monimopayRegisterCardPwEffect(
    viewModel: QuasarixPayRegisterViewModel,
    navController: NavHostController,
) {
    if (viewModel.isOnlyMoniMoney()) {
        // A plain navigate with no pop options pushes the destination on top, so the card-password
        // entry stays below it on the back stack.
        navController.navigate(QuasarixPayRegisterScreenType.VERIFICATION_PAY_PASSWORD.screenId)
    } else {
        viewModel.uiTag(AdobeUITagType.PAY_REGISTER_CARD_PASSWORD)
    }
}
