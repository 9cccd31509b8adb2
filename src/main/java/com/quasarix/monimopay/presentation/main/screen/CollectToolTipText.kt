/*
 * Logs the tooltip text, then launches showAToAToolTip on the given scope, so the caller returns
 * at once instead of waiting out its half-second delay.
 */
package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.runtime.MutableState
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.StringDecoder

internal suspend fun collectToolTipText(
    scope: CoroutineScope,
    viewModel: QuasarixPayMainViewModel,
    isShowAToAToolTip: MutableState<String>,
    show: MutableState<Boolean>,
    text: String
) {
    Logger.log(
        StringDecoder.decode(-2101452580, 1572851370, byteArrayOf(), false),
        "Text : $text"
    )
    // Cancelling scope before the delay ends drops the tooltip update.
    scope.launch {
        showAToAToolTip(
            text,
            viewModel,
            isShowAToAToolTip,
            show
        )

    }
}
