/*
 * Opens a bank banner's content after tracing entry and resume and logging the banner. The
 * contentUrl and clickCode of the BankBannerData go to openBankBanner, together with a flag
 * computed from a decoded string.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.monimopay.presentation.main.model.data.BankBannerData
import unnamed.CallDispatcher
import unnamed.Logger
import unnamed.StringDecoder

internal fun QuasarixPayMainActivity.observeStep24(data: BankBannerData) {
    CallDispatcher.trace(null, CallDispatcher.ENTRY_STATE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.unmaskString(-1593589346, -289421568, -1076420658, byteArrayOf(53), false)) > 1) 1 else 0))
    val resumeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decryptText(-1331854548, -810393563, 51779111, 1278142135, byteArrayOf(35), false)) > 0) 1 else 0)
    resumeArgs[if (Integer.parseInt(StringDecoder.unmaskString(-1593589346, -289421568, -1076420658, byteArrayOf(53), false)) > 1) 1 else 0] = Unit
    CallDispatcher.trace(null, CallDispatcher.RESUME_STATE, resumeArgs)
    // The last two arguments are the default-argument mask and marker
    Logger.log(
        Logger.instance, QuasarixPayMainActivity.TAG, "ShowDetailBankBanner.Banner: $data", Integer.parseInt(StringDecoder.unmaskString(-1593589346, -289421568, -1076420658, byteArrayOf(53), false)) > 1, if (Integer.parseInt(StringDecoder.decodeString(1356383788, 519786740, byteArrayOf(31), -1846491716, false)) > 3) 4 else 3, null)
    // The third argument reuses the decoded comparison that sizes resumeArgs, so the flag follows
    // the same test that gives that array one slot or none.
    openBankBanner(
        data.contentUrl,
        data.clickCode,
        Integer.parseInt(StringDecoder.decryptText(-1331854548, -810393563, 51779111, 1278142135, byteArrayOf(35), false)) > 0
    )
}
