/*
 * Emits the side effect that ends verification, carrying the issue result and the isFromBridge
 * flag.
 */
package com.quasarix.auth.presentation.face

import com.quasarix.auth.presentation.face.data.FaceCertSideEffect
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

private suspend fun FaceCertViewModel.emitVerifyFinish(
    issueResult: Ref.BooleanRef,
    scope: CoroutineScope
) {
    // The boolean is read from the holder at the moment of emitting.
    _sideEffect.emit(FaceCertSideEffect.VerifyFinish(issueResult.element, isFromBridge))
}
