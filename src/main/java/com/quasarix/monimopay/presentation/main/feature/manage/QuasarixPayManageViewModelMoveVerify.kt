/*
 * Logs a manage verification request and emits a VerifyData on the view model's verify flow,
 * choosing the verify screen from the request type.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.ManageVerifyType
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyScreenType
import com.quasarix.monimopay.presentation.main.model.data.VerifyData
import unnamed.Logger

internal class QuasarixPayManageViewModelMoveVerify(
    private val requestType: ManageVerifyType,
    private val model: QuasarixPayManageViewModel,
) {

    suspend fun run() {
        Logger.i(
            QuasarixPayManageViewModel.TAG,
            "moveVerify Move request: $requestType"
        )
        model._verify.emit(
            VerifyData(
                screen =
                if (requestType == ManageVerifyType.VERIFY_CARD_APPEND_ONLY_AUTH_CARD) {
                    QuasarixPayVerifyScreenType.AUTH_CARD_PASSWORD
                } else {
                    QuasarixPayVerifyScreenType.PASSWORD_VERIFICATION
                },
                request = requestType,
                finishCancel = false,
            )
        )
    }
}
