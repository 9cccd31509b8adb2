package com.quasarix.health.presentation

import com.quasarix.health.domain.model.ProcessRewardDisbursementData
import com.quasarix.health.model.WalkMainMove

class ShowEventPopupCoroutine(
    private val viewModel: HealthHomeViewModel,
    private val rwdData: ProcessRewardDisbursementData
) {
    suspend fun invokeSuspend() {
        viewModel._uiEffect.emit(WalkMainMove.GoEventPage(rwdData.targetPath))
    }
}
