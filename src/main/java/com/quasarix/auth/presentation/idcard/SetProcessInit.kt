/*
 * Logs the flag, then atomically sets isProcessInit in the view model's shared state and keeps
 * every other field.
 */
package com.quasarix.auth.presentation.idcard

import kotlinx.coroutines.flow.update
import unnamed.Logger

internal suspend fun IdCardCertViewModel.setProcessInit(isProcess: Boolean) {
    Logger.d(message = "setProcessInit: ${isProcess}")
    _idCardCertState.update { state ->
        state.copy(
            isProcessInit = isProcess,  // 실행상태 변경
        )
    }
}
