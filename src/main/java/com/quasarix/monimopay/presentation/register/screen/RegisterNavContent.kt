/*
 * Renders the all-agree terms screen for one navigation destination, passing it the terms view
 * model, the shared header and a callback that checks whether the phone number exists. That
 * callback may change the bottom-sheet flag the caller owns, and the agreement UI tag is sent on
 * entry.
 */
package com.quasarix.monimopay.presentation.register.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.presentation.register.terms.AllAgreeTermsScreen
import com.quasarix.monimopay.presentation.register.terms.QuasarixPayRegisterTermsViewModel
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayRegisterViewModel
import unnamed.StringDecoder

class RegisterNavContent(
    private val termsViewModel: QuasarixPayRegisterTermsViewModel,
    private val headerUi: @Composable () -> Unit,
    private val viewModel: QuasarixPayRegisterViewModel,
    private val bottomSheetShow: androidx.compose.runtime.MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        AllAgreeTermsScreen(
            termsViewModel,
            {
                viewModel.checkPhoneNumberExist { exist ->
                    if (exist) {
                        // Only an existing phone number touches the flag, setting it to whether
                        // the decoded value exceeds zero; otherwise the flag keeps its previous
                        // value.
                        bottomSheetShow.value = StringDecoder.decodeWithFourKeys(
                            1065848315, -444785974, -1393754702, -1895513340, byteArrayOf(), false
                        ).toInt() > 0
                    }
                }
            },
            headerUi,
        )
        // Keyed on Unit, so it runs once when this content enters composition rather than on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.uiTag(UITagType.PAY_REGISTER_AGREEMENT)
        }
    }
}
