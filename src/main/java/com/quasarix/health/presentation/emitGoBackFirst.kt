/*
 * Pushes a GoBack move onto the view model's UI effect stream; the caller suspends while emit
 * runs.
 */
package com.quasarix.health.presentation

import com.quasarix.health.model.WalkMainMove

suspend fun emitGoBackFirst(viewModel: HealthHomeViewModel) {
    viewModel._uiEffect.emit(WalkMainMove.GoBack)
}
