/*
 * Emits the RunHealthApp move into the view model's UI effect stream for collectors.
 */
package com.quasarix.health.presentation

import com.quasarix.health.model.WalkMainMove

suspend fun emitRunHealthApp(viewModel: HealthHomeViewModel) {
    viewModel._uiEffect.emit(WalkMainMove.RunHealthApp)
}
