/*
 * Suspend click handler that emits RunHealthApp on the view model's _uiEffect flow.
 */
package com.quasarix.health.presentation

import com.quasarix.health.model.WalkMainMove

class UserAgreementRunHealthAppClick(
    private val model: HealthHomeViewModel,
) {
    suspend fun invokeSuspend(it: Any) {
        model._uiEffect.emit(WalkMainMove.RunHealthApp)
    }
}
