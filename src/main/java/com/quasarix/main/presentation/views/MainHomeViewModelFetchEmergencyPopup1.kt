package com.quasarix.main.presentation.views

import com.quasarix.common.domain.model.emergency.NoticeEmergencyData

internal suspend fun MainHomeViewModel.fetchEmergencyPopup(
    data: NoticeEmergencyData
) {
    _noticeEmergency.emit(data)
}
