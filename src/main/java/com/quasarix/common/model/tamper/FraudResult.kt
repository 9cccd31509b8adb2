/*
 * Pairs an install id with fraud data, each field defaulting to a decoded string; the companion
 * builds one from nullable inputs.
 */
package com.quasarix.common.model.tamper

import unnamed.StringDecoder

data class FraudResult(
        val installId: String = StringDecoder.decode(ByteArray(0), 1198623698, 102752315, false),
        val fraudData: String = StringDecoder.decode(ByteArray(0), 1198623698, 102752315, false)
) {

    companion object {
        /**
         * Returns null when either argument is null or empty, so it never yields a half-filled
         * result.
         */
        fun from(installId: String?, fraudData: String?) =
                if (!installId.isNullOrEmpty() && !fraudData.isNullOrEmpty()) {
                    FraudResult(installId, fraudData)
                } else null
    }

}

// A result carries both the install id and the fraud data.
fun FraudResult.isValid(): Boolean = installId.isNotEmpty() && fraudData.isNotEmpty()
