/*
 * Emits the GoPlayStore move into the view model's UI effect stream, suspending during emit.
 */
package com.quasarix.health.presentation

import com.quasarix.health.model.WalkMainMove

suspend fun emitGoPlayStore(viewModel: HealthHomeViewModel) {
    viewModel._uiEffect.emit(WalkMainMove.GoPlayStore)
}
