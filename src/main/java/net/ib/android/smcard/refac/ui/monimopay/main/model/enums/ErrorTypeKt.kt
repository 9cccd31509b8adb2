/*
 * Extension checks that sort an error code string by an exact, case-sensitive match against
 * ErrorCode values.
 */
@file:JvmName("ErrorTypeKt")

package net.ib.android.smcard.refac.ui.monimopay.main.model.enums

import com.belrelor.appcard.data.constant.ErrorCode

fun String.isRestartError(): Boolean {
    return this == ErrorCode.ESFRW0004.code
}

/**
 * True only for the four codes listed; anything else returns false.
 */
fun String.isShowToast(): Boolean {
    return this == ErrorCode.WSAPC0031.code || this == ErrorCode.WSAPC0023.code || this == ErrorCode.WSAPC0024.code || this == ErrorCode.WSAPC0025.code

}
