package com.quasarix.auth.presentation.phone.views

import unnamed.StringDecoder

/**
 * SMS 인증 요청 회차를 저장하고 진행 표시를 숨깁니다.
 * @param count 요청 회차
 */
internal suspend fun SMSAuthNumInputViewModel.reqPhoneAuthSMSNum(count: Int) {
    dataStoreManager.putValue(
        StringDecoder.decodeValue(1771872931, byteArrayOf(), 1109462374, 497779066, -1080287898, false),
        count + 1
    )
    hideProgressAfterDelay()
}

private suspend fun SMSAuthNumInputViewModel.hideProgressAfterDelay() {
    delayHideProgress(3000L)
}
