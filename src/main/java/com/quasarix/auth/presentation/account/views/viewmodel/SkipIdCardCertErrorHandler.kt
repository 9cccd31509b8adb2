/*
 * Handles a failed skip-ID-card request by showing a popup with the error message. The waiting
 * coroutine stays suspended until the user presses the popup's positive action.
 */
package com.quasarix.auth.presentation.account.views.viewmodel

import com.quasarix.auth.domain.idcard.model.SkipIdCardCertModel
import com.quasarix.common.model.network.ErrorData
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.CancellableContinuation

class SkipIdCardCertErrorHandler(
    private val viewModel: AccountConfirmViewModel,
    private val continuation: CancellableContinuation<SkipIdCardCertModel?>
) : (ErrorData, Exception?) -> Unit {
    /**
     * The exception argument is ignored, so only errorData's message reaches the user.
     */
    override fun invoke(errorData: ErrorData, exception: Exception?) {
        viewModel.showPopup(
            PopupData(
                isVisible = true,
                message = errorData.message,
                positiveInvoker = SkipIdCardCertDismissHandler(continuation)
            )
        )
    }
}
