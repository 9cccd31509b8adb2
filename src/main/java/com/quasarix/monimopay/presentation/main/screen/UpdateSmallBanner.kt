/*
 * Logs a small banner and stores it in a Compose state holder, replacing any previous value; this
 * function never sets it back to null.
 */
package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.runtime.MutableState
import com.quasarix.monimopay.presentation.main.model.data.SmallBannerUiData
import unnamed.Logger

private suspend fun updateSmallBanner(
    smallBanner: MutableState<SmallBannerUiData?>,
    it: SmallBannerUiData,
) {
    Logger.log(message ="QuasarixPayCardAppendScreen.smallBanner [${it}]}")
    smallBanner.value = it
}
