/*
 * Sets a shared boolean state from a decoded integer compared against a threshold. The threshold
 * depends on isRefresh.
 */
package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.runtime.MutableState
import java.lang.Integer
import unnamed.StringDecoder

internal suspend fun expendNumberCode(
    isRefresh: Boolean,
    state: MutableState<Boolean>
) {
    // A refresh compares its decoded value against 0, and otherwise against 1.
    state.value = if (isRefresh)
        Integer.parseInt(StringDecoder.decode(223842749, -157848326, 1298974612, -91248616, byteArrayOf(-40), false)) > 0
    else
        Integer.parseInt(StringDecoder.decode(byteArrayOf(-54), -1171893259, -1470193785, false)) > 1
}
