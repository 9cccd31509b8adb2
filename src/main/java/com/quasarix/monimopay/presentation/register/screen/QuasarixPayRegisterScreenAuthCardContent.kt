/*
 * Shows the card-number entry step of the register flow and wires it to the register view model.
 * The register view model's progressDialog flow is collected in a lifecycle-aware way to drive the
 * screen's progress state. The finish callback only writes the caller-owned finishPopupShow state,
 * and the next callback passes the entered value to setResultFromCardNumber. Once per composition,
 * CardAuthInputTag runs against the same register view model.
 */
package com.quasarix.monimopay.presentation.register.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry

import com.quasarix.monimopay.presentation.auth.cardnumber.QuasarixPayAuthCardNumberScreen
import com.quasarix.monimopay.presentation.auth.cardnumber.QuasarixPayAuthCardNumberViewModel
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayRegisterViewModel

import androidx.compose.runtime.LaunchedEffect

import unnamed.STLcnt

class QuasarixPayRegisterScreenAuthCardContent(
    private val viewModel: QuasarixPayRegisterViewModel,
    private val authCardNumberViewModel: QuasarixPayAuthCardNumberViewModel,
    private val nFilterViewModel: QuasarixPayNFilterViewModel,
    private val finishPopupShow: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The initial value comes from an STLcnt call compared against 1, and holds only until the
        // flow emits.
        val progressDialog = viewModel.progressDialog.collectAsStateWithLifecycle(initialValue = STLcnt.STLcor(1618260507, -2103126278, -1905253565, 1125739873, byteArrayOf(17), false).toInt() > 1)
        QuasarixPayAuthCardNumberScreen(
            viewModel = authCardNumberViewModel,
            nFilterViewModel = nFilterViewModel,
            isProgress = progressDialog.value,
            onPressFinish = {finishPopupShow.value = STLcnt.STLcoq(-1609209950, 1809933204, -489362583, byteArrayOf(), -2081129561, false).toInt() > 0},
            onPressNext = { viewModel.setResultFromCardNumber(it) }
        )
        // With Unit as the key, the effect does not rerun on recomposition; it runs again only
        // when this content leaves and re-enters composition.
        LaunchedEffect(key1 = Unit) {
            CardAuthInputTag(viewModel).run()
        }
    }
}
