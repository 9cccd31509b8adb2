/*
 * Composes the card-password step of registration. On first composition,
 * monimopayRegisterCardPwEffect may skip this step and go straight to pay-password verification.
 * Otherwise the card password screen stays up, and its navigate callback leads to that same
 * destination. Back presses go through QuasarixPayRegisterHandleBack, which closes the nFilter
 * keypad before it raises the finish popup. The nFilter and card-password view models are passed
 * both to the screen and to the back handler, so both act on the same keypad state.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import net.ib.android.smcard.refac.ui.monimopay.auth.cardpassword.QuasarixPayAuthCardPwScreen
import net.ib.android.smcard.refac.ui.monimopay.auth.cardpassword.QuasarixPayAuthCardPwViewModel
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayNFilterViewModel
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayRegisterViewModel

/**
 * Register CardPw Content
 *
 * QuasarixPayAuthCardPwScreen + LaunchedEffect 분기 + BackHandler.
 * 카드 비밀번호 입력 후 VERIFICATION_PAY_PASSWORD 로 진입.
 */
class QuasarixPayRegisterCardPwContent(
    private val authCardPwViewModel: QuasarixPayAuthCardPwViewModel,
    private val nFilterViewModel: QuasarixPayNFilterViewModel,
    private val viewModel: QuasarixPayRegisterViewModel,
    private val navController: NavHostController,
    private val finishPopupShow: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // The effect starts after this composition is applied, so the screen below is composed at
        // least once even when the effect then navigates away.
        LaunchedEffect(Unit) {
            monimopayRegisterCardPwEffect(
                viewModel = viewModel,
                navController = navController,
            )
        }

        QuasarixPayAuthCardPwScreen(
            authCardPwViewModel = authCardPwViewModel,
            nFilterViewModel = nFilterViewModel,
            navigateToPassword = QuasarixPayRegisterNavigateToPassword(
                navController = navController
            )
        )

        // A new handler object is built on each back press and called at once through the trailing
        // parentheses.
        BackHandler(true) {
            QuasarixPayRegisterHandleBack(
                nFilterViewModel = nFilterViewModel,
                authCardPwViewModel = authCardPwViewModel,
                finishPopupShow = finishPopupShow
            )()
        }
    }
}
