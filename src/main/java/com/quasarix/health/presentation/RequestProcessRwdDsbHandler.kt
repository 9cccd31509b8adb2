/*
 * Applies a reward disbursement result to HealthHomeViewModel after hiding the progress dialog. A
 * success whose wakMjelyAplcScsYn equals the value from StringDecoder stores the result and moves
 * the mission UI to reward received with the completion modal shown. Any other success shows a
 * receive-failure popup, and an error with data shows its message.
 */
package com.quasarix.health.presentation

import com.quasarix.common.model.network.RequestResult
import com.quasarix.health.domain.model.ProcessRewardDisbursementData
import com.quasarix.health.model.WalkDailyMissionState
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.flow.update
import unnamed.StringDecoder

/**
 * 리워드 접수 처리 결과 핸들러.
 *
 * [model] HealthHomeViewModel 인스턴스
 */
internal class RequestProcessRwdDsbHandler(
    private val model: HealthHomeViewModel
) {
  fun handle(result: RequestResult<ProcessRewardDisbursementData>) {
      model.hideProgressDialog()
      result.onSuccess { result ->
        if (result.wakMjelyAplcScsYn == StringDecoder.decodeBytesThreeKeys(byteArrayOf(), 729412648, -893299634, -1662987090, false)) {
          // Stored on the model before the state update that turns on showRewardCompleteModal.
          model.pendingRwdDsbResultData = result
          model._uiState.update {
            it.copy(
              missionData = it.missionData.copy(
                isSubmittingReward = false,
                showRewardCompleteModal = true,
                missionProgressState = WalkDailyMissionState.COMPLETED_REWARD_RECEIVED,
              )
            )
          }
        } else {
          val msg = model.application.getString(R.string.health_mission_desc_receive_fail_jelly)
          // The positive action calls startStepSync. An error with null errorData below shows no
          // popup.
          model.showPopup(
            PopupData(
              isShow = true,
              bodyText = msg,
              positiveInvoker = { model.startStepSync() }
            )
          )
        }
      }
      result.onError { errorData, _ ->
        if (errorData != null) {
          val popupData = PopupData(
            isShow = true,
            bodyText = errorData.message,
          )
          model.showPopup(popupData)
        }
      }
    }

}
