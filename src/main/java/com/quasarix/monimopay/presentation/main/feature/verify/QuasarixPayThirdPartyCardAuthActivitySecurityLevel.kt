/*
 * Takes a device security flag for the card auth activity, logs it under the activity's TAG and
 * hands a mapped Boolean to the payment view model. Nothing is stored between calls apart from the
 * activity reference.
 */
package com.quasarix.monimopay.presentation.main.feature.verify

import unnamed.Logger
import unnamed.StringDecoder

/** Logs each observed security level and passes it to the payment view model. */
internal class QuasarixPayThirdPartyCardAuthActivitySecurityLevel(private val activity: QuasarixPayThirdPartyCardAuthActivity) {

    suspend operator fun invoke(value: Boolean) {
        // True maps to FEEDBACK_B and false to FEEDBACK_A. The setter call below repeats this
        // mapping instead of reusing this local, so both getters are decoded again.
        val isHighSecurityLevel = if (value) FEEDBACK_B else FEEDBACK_A
        // The level is 4 when the decoded number is at most 5, otherwise 5.
        Logger.log(Logger.INSTANCE, QuasarixPayThirdPartyCardAuthActivity.TAG, "isHighSecurityLevel: $isHighSecurityLevel", FEEDBACK_A, if (StringDecoder.decodeSecondOfFive(-2042907263, byteArrayOf(-85), 2142693554, 2073510715, false).toInt() <= 5) 4 else 5, null)
        activity.paymentViewModel.setDeviceSecurityLevel(if (value) FEEDBACK_B else FEEDBACK_A)
    }

    /**
     * FEEDBACK_A tests its decoded number against 1, and FEEDBACK_B tests its number against 0.
     */
    companion object {
        // Decoded again on every read
        private val FEEDBACK_A: Boolean get() = StringDecoder.decodeFirstOfFive(byteArrayOf(69), -766797063, -285417012, -985528303, false).toInt() > 1
        private val FEEDBACK_B: Boolean get() = StringDecoder.decodeFirstOfSix(byteArrayOf(-33), -1231038485, -2013266580, 1456152630, -1519485707, false).toInt() > 0
    }
}
