/*
 * Emits a GoBack navigation effect on the view model's UI effect stream.
 */
package com.quasarix.health.presentation

import com.quasarix.health.model.WalkMainMove

internal suspend fun HealthHomeViewModel.requestHealthAppPermissionStep1() {
    _uiEffect.emit(WalkMainMove.GoBack)
}
