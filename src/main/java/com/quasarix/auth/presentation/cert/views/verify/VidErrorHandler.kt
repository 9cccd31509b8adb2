/*
 * Handles an ID error by passing the same decoded string, built from an empty byte array, as both
 * arguments to the view model's setIdData.
 */
package com.quasarix.auth.presentation.cert.views.verify

import kotlinx.coroutines.CoroutineScope
import unnamed.StringDecoder

class VidErrorHandler(
    private val viewModel: CertVerifyViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.setIdData(
            StringDecoder.decodeBytesFirst(byteArrayOf(), -1924842948, -824036277, false),
            StringDecoder.decodeBytesFirst(byteArrayOf(), -1924842948, -824036277, false)
        )
    }
}
