package com.quasarix.auth.presentation.parent.model

import unnamed.STLcnt

// Default values are stored encrypted and decoded at runtime.
data class SmsUiState(
    val smsNo: String =             STLcnt.STLcok(818040072, ByteArray(0), -2025909040, 1802299929, false),
    val remainTime: String =       STLcnt.STLcoh(724843528, byteArrayOf(), -734439157, false),
    val isRetry: Boolean =          false,
    val isTimeOver: Boolean =       false
)
