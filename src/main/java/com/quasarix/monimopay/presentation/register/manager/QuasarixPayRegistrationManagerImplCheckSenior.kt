package com.quasarix.monimopay.presentation.register.manager

import unnamed.STLcnt

internal suspend fun QuasarixPayRegistrationManagerImpl.checkSenior(rrno: String) {
    val result = appCardManager.checkPinStatus(rrno)

    // The senior flag is derived from the PIN status check result
    jobInfoManager.getAppCardRegInfo().senior =
        !(if (result) {
            Integer.parseInt(STLcnt.STLcoi(1144664703, -1499489435, byteArrayOf(-37), false)) <= 0
        } else {
            Integer.parseInt(STLcnt.STLcoj(byteArrayOf(-35), 1009039469, -285612942, -1943637397, false)) <= 1
        })
}
