/*
 * Logs the third-party card auth data, then emits it unchanged on the view model's third-party
 * card verify flow.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import net.ib.android.smcard.refac.ui.monimopay.main.feature.cardinput.model.ThirdPartyCardAuthData
import unnamed.Logger

internal class QuasarixPayManageViewModelMoveVerifyCardPasswordAuth(
    private val thirdPartyCardAuthData: ThirdPartyCardAuthData,
    private val model: QuasarixPayManageViewModel,
) {

    suspend fun run() {
        Logger.i(
            QuasarixPayManageViewModel.TAG,
            "moveVerifyCardPasswordAuth Move thirdPartyCardAuthData: $thirdPartyCardAuthData"
        )
        // The data is forwarded as it is, and run may suspend while this emit waits.
        model._thirdPartyCardVerify.emit(thirdPartyCardAuthData)
    }
}
