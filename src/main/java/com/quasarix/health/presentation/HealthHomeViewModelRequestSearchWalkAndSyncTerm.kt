/*
 * Handles a sync-period lookup result. On success it stores the start and end dates and then
 * requests the daily step count; on error it shows the message in a popup.
 */
package com.quasarix.health.presentation

import com.quasarix.common.model.network.RequestResult
import com.quasarix.health.domain.model.SynchronizationPeriodTermData
import com.quasarix.util.compose.component.PopupData
import kotlin.Pair

internal suspend fun HealthHomeViewModel.requestSearchWalkAndSyncTerm(result: RequestResult<SynchronizationPeriodTermData>) {
    hideProgressDialog()

    result.onSuccess {
        // This is set before reqDailyStepCount runs.
        wakNSyncrnPtrm = Pair(it.syncrnStrtdt, it.syncrnEnddt)

        reqDailyStepCount()
    }

    result.onError { errorData, _ ->
        errorData?.let {
            showPopup(
                PopupData(
                    isShow = true,
                    bodyText = it.message
                )
            )
        }
    }
}
