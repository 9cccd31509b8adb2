/*
 * Invoked with a coroutine scope, emits a MoveToPermissionSetting side effect on the view model's
 * side-effect stream.
 */
package com.quasarix.auth.presentation.idcard

import com.quasarix.auth.presentation.idcard.data.IdCardCertSideEffect
import kotlinx.coroutines.CoroutineScope

class IdCardCertMoveToSettingAction(private val viewModel : IdCardCertViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope : CoroutineScope) {
        viewModel._sideEffect.emit(IdCardCertSideEffect.MoveToPermissionSetting)
    }
}
