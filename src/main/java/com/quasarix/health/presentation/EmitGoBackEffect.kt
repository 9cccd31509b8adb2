/*
 * Emits WalkMainMove.GoBack into the view model's UI effect stream, suspending until delivered.
 */
package com.quasarix.health.presentation

import com.quasarix.health.model.WalkMainMove

internal suspend fun HealthHomeViewModel.emitGoBackEffect() {
    _uiEffect.emit(WalkMainMove.GoBack)
}
