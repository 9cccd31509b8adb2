/*
 * Emits WalkMainMove.GoSystemNoti into the given view model's _uiEffect stream whenever
 * invokeSuspend runs.
 */
package com.quasarix.health.presentation

import com.quasarix.health.model.WalkMainMove

class ShowSystemNotificationSettingPopupCoroutine(
    private val viewModel: HealthHomeViewModel
) {
    suspend fun invokeSuspend() {
        viewModel._uiEffect.emit(WalkMainMove.GoSystemNoti)
    }
}
