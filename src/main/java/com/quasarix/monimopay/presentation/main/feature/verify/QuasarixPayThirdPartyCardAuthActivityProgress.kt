/*
 * Handles a Boolean progress state for the card auth activity. Each call writes a log entry under
 * the activity's TAG, then tells the activity's payment view model to show the progress dialog for
 * true or hide it for false. The only state kept is the activity reference given at construction.
 */
package com.quasarix.monimopay.presentation.main.feature.verify

import unnamed.Logger
import unnamed.StringDecoder

/** Logs each observed progress state and shows or hides the progress dialog. */
internal class QuasarixPayThirdPartyCardAuthActivityProgress(private val activity: QuasarixPayThirdPartyCardAuthActivity) {

    suspend operator fun invoke(value: Boolean) {
        // The logged text shows FEEDBACK_B for true and FEEDBACK_A for false, not the raw value.
        // The level argument is 5 when a decoded number exceeds 5, otherwise 4.
        Logger.log(Logger.INSTANCE, QuasarixPayThirdPartyCardAuthActivity.TAG, "stateShowProgress: ${if (value) FEEDBACK_B else FEEDBACK_A}", FEEDBACK_A, if (StringDecoder.decodeFifthOfSix(-972448802, 1559876677, 11613104, 106120767, byteArrayOf(64), false).toInt() > 5) 5 else 4, null)
        if (value) activity.paymentViewModel.showProgressDialog() else activity.paymentViewModel.hideProgressDialog()
    }

    /**
     * Each flag is the result of comparing a decoded number against a threshold: 1 for FEEDBACK_A
     * and 0 for FEEDBACK_B.
     */
    companion object {
        // Decoded again on every read
        private val FEEDBACK_A: Boolean get() = StringDecoder.decodeFourthOfFive(-867192998, 445359219, 192884938, byteArrayOf(-48), false).toInt() > 1
        private val FEEDBACK_B: Boolean get() = StringDecoder.decodeSecondOfSix(-1861180436, byteArrayOf(111), -1087228415, -649550827, 1621510730, false).toInt() > 0
    }
}
