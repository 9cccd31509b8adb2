/*
 * Handles the reward disbursement result. After the progress dialog is hidden, a success always
 * refreshes the achievement data, and when the success flag equals a decoded constant it also
 * refreshes the completed days and may show the event popup.
 */
package com.quasarix.health.presentation

import com.quasarix.common.model.network.RequestResult
import com.quasarix.health.domain.model.ProcessRewardDisbursementData
import com.quasarix.util.compose.component.PopupData
import unnamed.StringDecoder

suspend fun HealthAchievementViewModel.onRequestProcessRwdDsbResult(result: RequestResult<ProcessRewardDisbursementData>) {
    hideProgressDialog()
    result.onSuccess { data ->
        val hasMatchingScsYn = data.wakMjelyAplcScsYn == StringDecoder.decodeWithFourKeys(103440049, 1308261321, byteArrayOf(-118), -2129281084, -2033539251, false)

        requestMissionAchievementIz()

        if (hasMatchingScsYn) {
            requestMissionFmnAchievementIz()

            if (data.needShowEvent()) {
                showEventPopup(data)
            }
        }
    }
    // An error starts no refresh, and a popup appears only for a non-null error.
    result.onError { error, _ ->
        error?.let {
            val popupData = PopupData(bodyText = it.message, isShow = true)
            showPopup(popupData)
        }
    }
}
