/*
 * Builds the month's completed days for the UI state. After the progress dialog is hidden, a
 * success keeps only items whose flag equals a decoded constant and takes each one's day from its
 * base date, while an error clears the list and may show a popup.
 */
package com.quasarix.health.presentation

import com.quasarix.common.model.network.RequestResult
import com.quasarix.health.domain.model.DailyMissionAchievementYnListData
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.flow.update
import unnamed.StringDecoder

suspend fun HealthAchievementViewModel.onRequestMissionFmnAchievementIzResult(result: RequestResult<DailyMissionAchievementYnListData>) {
    hideProgressDialog()
    result.onSuccess { data ->
        data.wakDailyMisnAchvYnList?.let { dailyMissionAchievementYnDataList ->
            val birthDayList = dailyMissionAchievementYnDataList
                .filter { item ->
                    item.wakDailyMisnAchvYn == StringDecoder.decodeWithThreeKeys(737209325, -549438016, -658918066, byteArrayOf(0), false)
                }
                // last two characters of the base date, as a number
                .mapNotNull { item -> item.wakDailyMisnBsdt.takeLast(2).toIntOrNull() }
            // A base date ending in "07" gives 7, and an item whose last two characters are not a
            // number is dropped. A null list leaves the state unchanged.
            _uiState.update { it.copy(monthlyCompletedDaysData = birthDayList) }
        }
    }
    result.onError { error, _ ->
        _uiState.update { it.copy(monthlyCompletedDaysData = emptyList()) }
        error?.let {
            val popupData = PopupData(bodyText = it.message, isShow = true)
            showPopup(popupData)
        }
    }
}
