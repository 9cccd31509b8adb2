package com.quasarix.auth.presentation.common.views.memberinfoinput

import unnamed.STLcnt

// SMS 인증번호 요청 횟수를 하나 늘려 저장한다.
suspend fun MemberInfoInputViewModel.saveSmsCount(count: Int) {
    dataStoreManager.putValue(
        STLcnt.STLcoo(-133176218, byteArrayOf(), -1691261186, -1332197095, -2117717670, false),
        (count + 1)
    )
}
