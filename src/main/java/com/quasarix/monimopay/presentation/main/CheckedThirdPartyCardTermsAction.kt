/*
 * Logs a third-party card terms checkbox change, then emits the checked flag paired with mnmPrvId
 * into the view model's _checkedThirdPartyCardTerms.
 */
package com.quasarix.monimopay.presentation.main

import unnamed.Logger

internal class CheckedThirdPartyCardTermsAction(
    private val checked: Boolean,
    private val mnmPrvId: String,
    private val viewModel: QuasarixPayTermsViewModel
) {

    suspend fun run() {
        Logger.log(
            TAG,
            "checkedThirdPartyCardTerms Checked: $checked$mnmPrvId"
        )
        // The first element of the pair is the checkbox state and the second is the terms id.
        viewModel._checkedThirdPartyCardTerms.emit(Pair(checked, mnmPrvId))
    }

    companion object {
        private val TAG = QuasarixPayTermsViewModel.TAG
    }
}
