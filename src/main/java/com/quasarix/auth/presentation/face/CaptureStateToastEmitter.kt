/*
 * Turns a face capture state into a toast: when the state maps to a message resource, that string
 * is looked up and emitted as a ShowToast side effect.
 */
package com.quasarix.auth.presentation.face

import com.quasarix.auth.presentation.face.data.FaceCertSideEffect
import com.quasarix.auth.presentation.face.util.messageResource
import com.quasarix.core_libs.face.data.FaceCertCaptureState
import kotlinx.coroutines.CoroutineScope

private suspend fun FaceCertViewModel.emitCaptureStateToast(faceCertState: FaceCertCaptureState, scope: CoroutineScope) {
    // A state with no message resource emits nothing.
    faceCertState.messageResource()?.let { resId ->
        _sideEffect.emit(FaceCertSideEffect.ShowToast(application.getString(resId)))
    }
}
