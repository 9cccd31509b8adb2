/*
 * Shows the mobile authentication step of the register flow and decides, once per composition,
 * whether that step can be skipped. Progress is read from authMoViewModel, not from the register
 * view model. The register view model's authSelectedType chooses both the screen's second argument
 * and the flag passed to checkMoSkip. A back press goes to the caller-owned finishPopupShow state
 * instead of default back navigation. After the skip check, the effect records the PAY_REGISTER_MO
 * UI tag.
 */
package com.quasarix.monimopay.presentation.register.screen

import android.content.Context

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry

import com.quasarix.auth.domain.model.AuthSelectedType
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.presentation.auth.mo.QuasarixPayAuthMoViewModel
import com.quasarix.monimopay.presentation.auth.mo.views.QuasarixPayAuthMoScreen
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayRegisterViewModel

import unnamed.Logger
import unnamed.STLcnt

class QuasarixPayRegisterScreenMoContent(
    private val authMoViewModel: QuasarixPayAuthMoViewModel,
    private val viewModel: QuasarixPayRegisterViewModel,
    private val finishPopupShow: MutableState<Boolean>,
    private val context: Context,
    private val selectAuthSelectedType: MutableState<AuthSelectedType>
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The progress state comes from authMoViewModel, unlike the card step, which reads the
        // register view model. The initial value is an STLcnt result compared against 1, used
        // until the flow emits.
        val progressDialog =
            authMoViewModel.progressDialog.collectAsStateWithLifecycle(initialValue = STLcnt.STLcop(-775027704, 187935433, byteArrayOf(-78), 67230660, -192565720, false).toInt() > 1)

        QuasarixPayAuthMoScreen(
            authMoViewModel,
            if (viewModel.authSelectedType == AuthSelectedType.CARD) {
                STLcnt.STLcoh(406881067, byteArrayOf(-51), 1656664447, false).toInt() > 0
            } else {
                STLcnt.STLcop(-775027704, 187935433, byteArrayOf(-78), 67230660, -192565720, false).toInt() > 1
            },
            progressDialog.value
        )

        // When this flag is true, the handler takes over the system back press and sets the shared
        // finish popup state instead of popping the navigation entry.
        BackHandler(enabled = STLcnt.STLcoh(406881067, byteArrayOf(-51), 1656664447, false).toInt() > 0) {
            finishPopupShow.value = STLcnt.STLcoh(406881067, byteArrayOf(-51), 1656664447, false).toInt() > 0
        }

        LaunchedEffect(key1 = Unit) {
            // This logs the caller's selectAuthSelectedType state, but the decisions below read
            // viewModel.authSelectedType, and the two can differ.
            Logger.login(message = "selectAuthSelectedType : ${selectAuthSelectedType.value}")

            // When the type is NONE, checkMoSkip is not called at all. The context is passed
            // through because checkMoSkip requires it.
            if (viewModel.authSelectedType != AuthSelectedType.NONE) {
                authMoViewModel.checkMoSkip(
                    context,
                    if (viewModel.authSelectedType == AuthSelectedType.CARD) {
                        STLcnt.STLcon(byteArrayOf(106), 868886520, 1945514430, 600817159, -1329233730, false).toInt() > 0
                    } else {
                        STLcnt.STLcok(-873242287, byteArrayOf(26), 811812961, 2129811973, false).toInt() > 1
                    }
                )
            }
            // The tag is sent whether or not the skip check ran, and only after it has been
            // started.
            viewModel.uiTag(UITagType.PAY_REGISTER_MO)
        }
    }
}
