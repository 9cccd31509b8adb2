/*
 * Applies a walk count sync result to HealthHomeViewModel after hiding the progress dialog: a
 * success marks the first sync as done and pushes the server's mission info, daily total walk
 * count and challenge data into the UI, while an error with data shows its message in a popup.
 */
package com.quasarix.health.presentation

import com.quasarix.common.model.network.RequestResult
import com.quasarix.health.domain.model.WakProcessWakctData
import com.quasarix.util.compose.component.PopupData

/**
 * 워크카운트 동기화 결과 핸들러.
 *
 * [model] HealthHomeViewModel 인스턴스
 */
internal class WalkCountSyncHandler(
    private val model: HealthHomeViewModel
) {
  fun handle(result: RequestResult<WakProcessWakctData>) {
      model.hideProgressDialog()
      result.onSuccess { data ->
        if (!model._firstSyncSuccessState.value) {
          model._firstSyncSuccessState.value = true
        }

        // 서버 결과로 미션/챌린지 UI 업데이트
        model.setUiMissionValue(data.wakDailyMisnExcnInfVO, data.criDTotWakct)
        model.setUiChallengeValue(data.chgVO)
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
