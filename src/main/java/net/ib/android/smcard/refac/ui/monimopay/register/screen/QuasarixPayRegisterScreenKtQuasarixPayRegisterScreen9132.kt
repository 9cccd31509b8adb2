/*
 * Suspend start-up body for the MO step. It logs the selected auth type state. When the register
 * view model holds a type other than NONE, it asks the MO view model to check for a skip, passing
 * true only for CARD. Finally it sends the PAY_REGISTER_MO UI tag.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import android.content.Context
import androidx.compose.runtime.MutableState
import com.quasarix.util.log.MLog
import net.ib.android.smcard.refac.ui.monimopay.auth.mo.QuasarixPayAuthMoViewModel
import net.ib.android.smcard.refac.ui.monimopay.common.data.AuthSelectedType
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayRegisterViewModel
import net.ib.android.smcard.solution.adobe.AdobeUITagType

internal class QuasarixPayRegisterScreenKtQuasarixPayRegisterScreen9132(
    private val viewModel: QuasarixPayRegisterViewModel,
    private val authMoViewModel: QuasarixPayAuthMoViewModel,
    private val context: Context,
    private val selectAuthSelectedType: MutableState<AuthSelectedType>,
) {
    suspend fun runSuspendBody(value: Any) {
        MLog.d(msg = "" + selectAuthSelectedType.value)
        if (viewModel.authSelectedType != AuthSelectedType.NONE) {
            authMoViewModel.checkMoSkip(
                context,
                viewModel.authSelectedType == AuthSelectedType.CARD,
            )
        }
        // Sent whether or not the skip check ran, and only after that suspend call returns.
        viewModel.uiTag(AdobeUITagType.PAY_REGISTER_MO)
    }
}
