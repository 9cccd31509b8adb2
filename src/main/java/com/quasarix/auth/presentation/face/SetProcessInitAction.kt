/*
 * Stores the process-init flag in the view model's face cert state; copy keeps every other field
 * of the current state as it was.
 */
package com.quasarix.auth.presentation.face

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import unnamed.Logger

class SetProcessInitAction(
    private val isProcess: Boolean,
    private val viewModel: FaceCertViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        Logger.d("setProcessInit: $isProcess")
        viewModel._faceCertState.update {
            it.copy(
                isProcessInit = isProcess,
            )
        }
    }
}
