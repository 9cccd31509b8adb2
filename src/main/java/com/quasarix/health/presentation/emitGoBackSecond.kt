/*
 * Sends GoBack to whatever collects the view model's UI effect stream.
 */
package com.quasarix.health.presentation

import com.quasarix.health.model.WalkMainMove

suspend fun emitGoBackSecond(viewModel: HealthHomeViewModel) {
    viewModel._uiEffect.emit(WalkMainMove.GoBack)
}
