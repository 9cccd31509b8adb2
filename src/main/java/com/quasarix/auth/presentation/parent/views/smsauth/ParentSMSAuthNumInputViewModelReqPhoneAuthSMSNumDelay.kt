package com.quasarix.auth.presentation.parent.views.smsauth

import kotlinx.coroutines.CoroutineScope

/**
 * 로딩 다이얼로그를 3초 후에 닫는다.
 */
internal suspend fun ParentSMSAuthNumInputViewModel.reqPhoneAuthSMSNumDelay(scope: CoroutineScope) {
    delayHideProgress(3000L)
}
