/*
 * Emits a WalkMainMove.GoBack effect on the view model's _uiEffect stream.
 */
package com.quasarix.health.presentation

import com.quasarix.health.model.WalkMainMove

internal suspend fun HealthHomeViewModel.emitGoBackAfterTerms() {
    val moveEffect = WalkMainMove.GoBack
    _uiEffect.emit(moveEffect)
}
