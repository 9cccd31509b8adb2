/*
 * Sets the shared showCvcHint state to true only when a decoded integer is greater than 1, so
 * composables reading that state recompose.
 */
package com.quasarix.monimopay.presentation.auth.cardpassword

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

import unnamed.StringDecoder

/**
 * 更新安全码提示状态
 */
class ShowCvcHintEffect(
    val showCvcHint: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        showCvcHint.value = StringDecoder.decodeBytesSecondThreeKeys(1212575797, byteArrayOf(115), 934352127, 1825500576, false).toInt() > 1
    }
}
