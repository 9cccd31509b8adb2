/*
 * Shows a text from the card auth activity as a toast on that activity, after logging the same
 * text under the activity's TAG.
 */
package com.quasarix.monimopay.presentation.main.feature.verify

import com.quasarix.util.view.ToastUtils
import unnamed.Logger
import unnamed.StringDecoder

/** Logs each observed message and shows it as a toast. */
internal class QuasarixPayThirdPartyCardAuthActivityShowToast(private val activity: QuasarixPayThirdPartyCardAuthActivity) {

    suspend operator fun invoke(text: String) {
        // The level is 4 when the decoded number exceeds 3, otherwise 3.
        Logger.log(Logger.INSTANCE, QuasarixPayThirdPartyCardAuthActivity.TAG, "showToast: $text", FEEDBACK, if (StringDecoder.decodeFifthOfSix(-54093254, -345512729, -1032395260, -109439906, byteArrayOf(108), false).toInt() > 3) 4 else 3, null)
        // FEEDBACK picks the duration argument, 1 when true and 0 when false. It is decoded again
        // here, apart from the read in the log call.
        ToastUtils.showToast(activity, text, if (FEEDBACK) 1 else 0)
    }

    companion object {
        // Decoded again on every read
        private val FEEDBACK: Boolean get() = StringDecoder.decodeThirdOfFive(-203566036, -1975480214, byteArrayOf(-46), -708563901, false).toInt() > 1
    }
}
