/*
 * Shows the MO authentication step of pay registration for one navigation destination, telling the
 * screen whether the register view model's auth type is CARD. While this destination is shown,
 * system back does not pop it and instead raises the shared finish-popup flag. A one-time effect
 * logs the chosen auth type. When a type other than NONE is set, the effect asks the MO view model
 * to check for a skip, and in every case it then sends the PAY_REGISTER_MO UI tag.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import com.quasarix.util.log.MLog
import net.ib.android.smcard.refac.ui.monimopay.auth.mo.QuasarixPayAuthMoScreen
import net.ib.android.smcard.refac.ui.monimopay.auth.mo.QuasarixPayAuthMoViewModel
import net.ib.android.smcard.refac.ui.monimopay.common.data.AuthSelectedType
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayRegisterViewModel
import net.ib.android.smcard.solution.adobe.AdobeUITagType

internal class QuasarixPayRegisterScreenKtQuasarixPayRegisterScreen913(
    private val authMoViewModel: QuasarixPayAuthMoViewModel,
    private val viewModel: QuasarixPayRegisterViewModel,
    private val finishPopupShow: MutableState<Boolean>,
    private val context: Context,
    private val selectAuthSelectedType: MutableState<AuthSelectedType>,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        QuasarixPayAuthMoScreen(
            authMoViewModel,
            viewModel.authSelectedType == AuthSelectedType.CARD,
        )
        // Enabled unconditionally, so back never leaves this screen directly and only flips the
        // caller-owned flag that drives the finish popup.
        BackHandler(enabled = true, onBack = {
            finishPopupShow.value = true
        })
        // Keyed on Unit, so it runs once when this destination enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            MLog.d(msg = "" + selectAuthSelectedType.value)
            // With NONE only the UI tag below is sent.
            if (viewModel.authSelectedType != AuthSelectedType.NONE) {
                authMoViewModel.checkMoSkip(
                    context,
                    viewModel.authSelectedType == AuthSelectedType.CARD,
                )
            }
            viewModel.uiTag(AdobeUITagType.PAY_REGISTER_MO)
        }
    }
}
