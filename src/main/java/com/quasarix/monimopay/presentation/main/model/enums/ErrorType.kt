package com.quasarix.monimopay.presentation.main.model.enums

import com.quasarix.monimopay.data.constant.MPayErrorCode

fun String.isRestartError():Boolean{
    return this.equals(MPayErrorCode.ESFRW0004.getCode())
}

fun String.isShowToast():Boolean{
    return when{
        this.equals(MPayErrorCode.WSAPC0031.getCode()) -> true
        this.equals(MPayErrorCode.WSAPC0023.getCode()) -> true
        this.equals(MPayErrorCode.WSAPC0024.getCode()) -> true
        this.equals(MPayErrorCode.WSAPC0025.getCode()) -> true
        this.equals(MPayErrorCode.EBVB10003.getCode()) -> true
        this.equals(MPayErrorCode.EBAPC0004.getCode()) -> true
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
