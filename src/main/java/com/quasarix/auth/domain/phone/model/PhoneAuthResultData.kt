/*
 * Serializable data class with four string fields for a phone-authentication result, each
 * defaulted by an identical STLcnt.STLcop call.
 */
package com.quasarix.auth.domain.phone.model

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * Every field has a default, so kotlinx.serialization can decode input that omits any of these
 * keys.
 */
@Serializable
data class PhoneAuthResultData(
    val rspC: String = STLcnt.STLcop(1882220494, 654532419, byteArrayOf(), 2042589825, 401135597, false), // 응답 코드
    val ctfRspC: String = STLcnt.STLcop(1882220494, 654532419, byteArrayOf(), 2042589825, 401135597, false), // 휴대폰인증 응답 코드
    val rspMsg: String = STLcnt.STLcop(1882220494, 654532419, byteArrayOf(), 2042589825, 401135597, false), // 응답 메시지
    val mnmCtfSn: String = STLcnt.STLcop(1882220494, 654532419, byteArrayOf(), 2042589825, 401135597, false) // 휴대폰인증 일련번호
)
