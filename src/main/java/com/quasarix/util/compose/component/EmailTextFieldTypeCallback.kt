/*
 * Single-method callback passing a new value with isVerifyEmail and isShowEmailList flags.
 */
package com.quasarix.util.compose.component

fun interface EmailTextFieldTypeCallback {
    fun onValueChange(
        isVerifyEmail: Boolean,
        value: String,
        isShowEmailList: Boolean
    )
}
