/*
 * Handles a registration request result on HealthHomeViewModel: the progress dialog is hidden
 * first, then a success starts step sync and shows the health-connection-complete popup.
 */
package com.quasarix.health.presentation

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.util.compose.component.PopupData

/**
 * 등록 요청 결과 핸들러.
 *
 * [model] HealthHomeViewModel 인스턴스
 */
internal class RegistMnmCstHandler(
    private val model: HealthHomeViewModel
) {
  fun handle(result: RequestResult<StandardCountResult>) {
      model.hideProgressDialog()
      result.onSuccess { _ ->
        model.startStepSync()
        model.showHealthConnCompletePopup()
      }
      // An error with null errorData shows nothing; otherwise its message appears in a popup whose
      // positive action does nothing.
      result.onError { errorData, _ ->
        if (errorData != null) {
          val popupData = PopupData(
            isShow = true,
            bodyText = errorData.message,
            positiveInvoker = {}
          )
          model.showPopup(popupData)
        }
      }
    }

}
