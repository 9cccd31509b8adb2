/*
 * Logs the new-registration app-start event with a cancel result through the view model's log
 * manager, without emitting any navigation.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordinput

import com.quasarix.monimopay.data.config.QuasarixPayLogEvent
import com.quasarix.monimopay.data.config.QuasarixPayLogResult

class BackButtonCancelAction(
    private val viewModel: SimplePasswordInputViewModel
) {
    suspend operator fun invoke() {
        // The event code goes first and the result code second.
        viewModel.logManager.logEvent(
            QuasarixPayLogEvent.APP_START_NEW_REGISTER.code,
            QuasarixPayLogResult.CANCEL.code
        )
    }
}
