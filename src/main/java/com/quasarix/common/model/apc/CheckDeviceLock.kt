package com.quasarix.common.model.apc

/**
 * 단말 상태 조회
 *
 * @property stlmPswdLockYn 결제 비밀번호 잠금 유무
 * @property spacdLockYn 이상거래 잠금 유무
 */
data class CheckDeviceLock(
    val stlmPswdLockYn: Boolean,
    val spacdLockYn: Boolean,
)
