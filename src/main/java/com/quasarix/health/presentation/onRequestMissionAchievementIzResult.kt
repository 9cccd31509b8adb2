/*
 * Handles a finished mission achievement request: the progress dialog is hidden, then a success
 * logs the data and stores it with setMissionAchievementIzData, and a non-null error shows its
 * message in a popup.
 */
package com.quasarix.health.presentation

import com.quasarix.common.model.network.RequestResult
import com.quasarix.health.domain.model.DailyMissionAchievementIzData
import com.quasarix.util.compose.component.PopupData
import unnamed.Logger

suspend fun HealthAchievementViewModel.onRequestMissionAchievementIzResult(result: RequestResult<DailyMissionAchievementIzData>) {
    hideProgressDialog()
    result.onSuccess { data ->
        Logger.log(HealthAchievementViewModel.TAG, "${data}")
        setMissionAchievementIzData(data)
    }
    result.onError { error, _ ->
        error?.let {
            val popupData = PopupData(bodyText = it.message, isShow = true)
            showPopup(popupData)
        }
    }
}
