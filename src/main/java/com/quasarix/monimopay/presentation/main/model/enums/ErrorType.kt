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
