/*
 * Composable step of the one-stop registration flow that shows the MO auth screen and decides,
 * once, whether to hand off to ARS auth. Its progress state comes from the auth view model's
 * progressDialog flow. Back presses are turned into a flag on a shared MutableState owned by the
 * caller. The animation scope and back-stack entry parameters are received but not used.
 */
package com.quasarix.monimopay.presentation.register.screen

import android.content.Context

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.presentation.auth.mo.QuasarixPayAuthMoViewModel
import com.quasarix.monimopay.presentation.auth.mo.views.QuasarixPayAuthMoScreen
import com.quasarix.monimopay.presentation.register.type.QuasarixPayRegisterScreenType
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayOneStopViewModel

import unnamed.StringDecoder

internal class OneStopAnimatedContent(
    private val authMoViewModel: QuasarixPayAuthMoViewModel,
    private val showFinishPopupDelegate: MutableState<Boolean>,
    private val viewModel: QuasarixPayOneStopViewModel,
    private val navController: NavHostController,
    private val context: Context,
) {
    @Composable
    operator fun invoke(
        @Suppress("unused") animatedContentScope: AnimatedContentScope,
        @Suppress("unused") navBackStackEntry: NavBackStackEntry,
    ) {
        // Collected with lifecycle awareness, so updates pause while the lifecycle is below
        // started; the decoded number compared with 1 supplies the value shown before the first
        // emission.
        val registerState by authMoViewModel.progressDialog.collectAsStateWithLifecycle(
            initialValue = StringDecoder.decode(1487524814, -804819830, -996991616, 1870004309, byteArrayOf(), false).toInt() > 1
        )

        // The second argument is built by the same decoded comparison as registerState's initial
        // value, so both start from one boolean.
        QuasarixPayAuthMoScreen(
            authMoViewModel,
            StringDecoder.decode(1487524814, -804819830, -996991616, 1870004309, byteArrayOf(), false).toInt() > 1,
            registerState,
        )

        // While enabled, a back press does not pop navigation; it only sets the shared flag so the
        // owner can show the finish popup.
        BackHandler(enabled = StringDecoder.decode(-1897598278, byteArrayOf(), 1456136469, -1279487308, -281049597, false).toInt() > 0) {
            showFinishPopupDelegate.value =
                StringDecoder.decode(-1897598278, byteArrayOf(), 1456136469, -1279487308, -281049597, false).toInt() > 0
        }

        // ARS-only registration goes straight to ARS auth; otherwise run the MO skip check.
        LaunchedEffect(Unit) {
            // Keyed on Unit, this block runs once per entry into composition, not on each
            // recomposition.
            if (viewModel.isArsOnly()) {
                navController.navigate(QuasarixPayRegisterScreenType.AUTH_ARS.screenInfo.screenId)
            } else {
                authMoViewModel.checkMoSkip(
                    context,
                    StringDecoder.decode(-1040969813, 659571369, 192565705, byteArrayOf(-108), false).toInt() > 1,
                    true,
                )
                // The MO register tag is recorded only on this branch.
                viewModel.uiTag(UITagType.PAY_REGISTER_MO)
            }
        }
    }
}
