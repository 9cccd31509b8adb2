/*
 * Suspend click handler that emits GoBack on the view model's _uiEffect.
 */
package com.quasarix.health.presentation

import com.quasarix.health.model.WalkMainMove

class UninstallAppGoBackClick(
    private val model: HealthHomeViewModel,
) {
    suspend fun invokeSuspend(it: Any) {
        model._uiEffect.emit(WalkMainMove.GoBack)
    }
}
