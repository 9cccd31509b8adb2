/*
 * Handles a notification-setting lookup result. On success it sets isNotiOn in the UI state; on
 * error it shows the message in a popup. The progress dialog is hidden first in both cases.
 */
package com.quasarix.health.presentation

import com.quasarix.common.model.network.RequestResult
import com.quasarix.health.domain.model.notification.NotificationReceiveInquiryData
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.flow.update
import unnamed.STLcnt

internal suspend fun HealthHomeViewModel.requestSearchWalkNoti(result: RequestResult<NotificationReceiveInquiryData>) {
    hideProgressDialog()

    result.onSuccess {
        // update applies the copy atomically and changes only isNotiOn. Any mnmSvNotyRcvYn value
        // other than the STLcnt.STLcoi one gives false.
        _uiState.update { state ->
            // 알림설정 여부 UI 표시
            state.copy(
                isNotiOn = it.mnmSvNotyRcvYn == STLcnt.STLcoi(-1641770793, 1026809802, byteArrayOf(-105), false)
            )
        }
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
