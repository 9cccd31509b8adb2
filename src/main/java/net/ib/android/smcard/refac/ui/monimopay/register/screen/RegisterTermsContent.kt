/*
 * Renders the terms-agreement step of the register flow. The terms screen gets a remembered
 * callback built on the bottom-sheet flag. A system back press raises the finish popup, and an
 * effect built from the register view model starts when the step enters composition.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry

import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayRegisterViewModel
import net.ib.android.smcard.refac.ui.monimopay.terms.AllAgreeTermsScreen
import net.ib.android.smcard.refac.ui.monimopay.terms.QuasarixPayRegisterTermsViewModel

/**
 * 약관 동의 화면 컨텐츠
 */
internal class RegisterTermsContent(
    private val termsViewModel: QuasarixPayRegisterTermsViewModel,
    private val bottomSheetShow: MutableState<Boolean>,
    private val finishPopupShow: MutableState<Boolean>,
    private val viewModel: QuasarixPayRegisterViewModel
) {

    @Composable
    operator fun invoke(
        entry: NavBackStackEntry
    ) {
        AllAgreeTermsScreen(
            termsViewModel,
            remember(bottomSheetShow) { BottomSheetDismiss(bottomSheetShow) }
        )

        // The callback is remembered per flag object, so BackHandler keeps one instance across
        // recompositions. Because the handler is always enabled, back shows the popup instead of
        // leaving the step.
        val onBackFromTerms: () -> Unit = remember(finishPopupShow) { ShowFinishPopup(finishPopupShow) }
        BackHandler(enabled = true, onBack = onBackFromTerms)

        LaunchedEffect(Unit, RegisterLaunchedEffect(viewModel))
    }
}
