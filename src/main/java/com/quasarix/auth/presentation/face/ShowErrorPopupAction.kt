/*
 * Ends the face cert flow by emitting a Finish side effect that carries the view model's
 * isFromBridge value and a success flag.
 */
package com.quasarix.auth.presentation.face

import com.quasarix.auth.presentation.face.data.FaceCertSideEffect
import kotlinx.coroutines.CoroutineScope

class ShowErrorPopupAction(
    private val viewModel: FaceCertViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel._sideEffect.emit(
            FaceCertSideEffect.Finish(
                isSuccess = true,
                isFromBridge = viewModel.isFromBridge,
            )
        )
    }
}
