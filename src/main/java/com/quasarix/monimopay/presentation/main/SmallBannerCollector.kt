/*
 * Opens a bank banner on the activity for every SmallBannerUiData emitted, after writing a debug
 * log of that data.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.monimopay.presentation.main.model.data.SmallBannerUiData

import unnamed.Logger
import unnamed.StringDecoder

internal class SmallBannerCollector(
    private val activity: QuasarixPayMainActivity,
) : suspend (SmallBannerUiData) -> Unit {
    override suspend fun invoke(value: SmallBannerUiData) {
        Logger.d(QuasarixPayMainActivity.TAG, "showsmallBanner.Banner: $value")
        // Only the url comes from the banner data; the second argument is a decoded string, and
        // the third is a flag set when a decoded number exceeds zero.
        activity.openBankBanner(
            value.url,
            StringDecoder.decodeBytesLast(-324778623, 1349603256, -1821163325, 1503388824, ByteArray(0), false),
            Integer.parseInt(
                StringDecoder.decodeBytesSecond(-424294192, byteArrayOf(-3), -1068618445, 1031077216, -1317714490, false)
            ) > 0
        )
    }
}
