/*
 * Classifies error code strings by comparing them with MPayErrorCode codes, and lists the error
 * categories that ErrorData uses.
 */
package com.quasarix.monimopay.presentation.main.model.enums

import com.quasarix.monimopay.data.constant.MPayErrorCode

/**
 * True only for an exact, case-sensitive match with the code of ESFRW0004.
 */
fun String.isRestartError():Boolean{
    return this.equals(MPayErrorCode.ESFRW0004.code)
}

/**
 * An exact match with any of the six listed codes gives true; every other string gives false.
 */
fun String.isShowToast():Boolean{
    return when{
        this.equals(MPayErrorCode.WSAPC0031.code) -> true
        this.equals(MPayErrorCode.WSAPC0023.code) -> true
        this.equals(MPayErrorCode.WSAPC0024.code) -> true
        this.equals(MPayErrorCode.WSAPC0025.code) -> true
        this.equals(MPayErrorCode.EBVB10003.code) -> true
        this.equals(MPayErrorCode.EBAPC0004.code) -> true
        else -> false
    }
}

enum class ErrorType {
    NONE,
    RESOURCE,
    DISCONNECT,
    AUTHENTICATING,
    APC_FAILURE,
    APC_FAILURE_WITH_FINISH,
    THREE_TIMES_FAIL,
    ARS_AGAIN,
    ARS_FAIL_WITHOUT_M_PAY,
    VOICE_MAIL
}
