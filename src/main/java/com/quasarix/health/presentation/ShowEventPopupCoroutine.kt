/*
 * Sends the UI to the reward's targetPath by emitting WalkMainMove.GoEventPage on a view model's
 * _uiEffect, either as a coroutine block for HealthAchievementViewModel or through this class for
 * HealthHomeViewModel.
 */
package com.quasarix.health.presentation

import com.quasarix.health.domain.model.ProcessRewardDisbursementData
import com.quasarix.health.model.WalkMainMove

import kotlinx.coroutines.CoroutineScope

/** Coroutine block that sends the UI to the reward's event page. */
internal fun HealthAchievementViewModel.showEventPopupEffect(
    rwdData: ProcessRewardDisbursementData,
): suspend CoroutineScope.() -> Unit = {

    _uiEffect.emit(WalkMainMove.GoEventPage(rwdData.targetPath))

}

class ShowEventPopupCoroutine(
    private val viewModel: HealthHomeViewModel,
    private val rwdData: ProcessRewardDisbursementData
) {
    /**
     * It is a suspend function because emit suspends, so it has to be called from a coroutine.
     */
    suspend fun invokeSuspend() {
        viewModel._uiEffect.emit(WalkMainMove.GoEventPage(rwdData.targetPath))
    }
}
