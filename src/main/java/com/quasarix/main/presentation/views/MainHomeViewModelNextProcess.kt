package com.quasarix.main.presentation.views

import androidx.lifecycle.viewModelScope
import com.quasarix.common.domain.model.emergency.NoticeEmergencyData
import kotlinx.coroutines.launch
import unnamed.StringDecoder

/**
 * 다음 프로세스 값 변경
 */
fun MainHomeViewModel.nextProcess(isBlockToday: Boolean) {
    viewModelScope.launch {
        // 긴급 공지 조회 후 오늘 닫기를 선택했다면 오늘 하루 보지 않기 설정을 넣어줘야한다.
        if (isBlockToday) dataStoreManager.putValue(
            StringDecoder.decodeStringC(365946870, 33958767, 2013309748, -1348450034, byteArrayOf(), false),
            Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(-40), -1339519938, 1531821638, false)) > 0
        )
        _noticeEmergency.emit(NoticeEmergencyData())
    }
}
