/*
 * Logs a terms checkbox change, then emits the checked flag paired with prvId into the view
 * model's _checkedTerms, suspending until emit returns.
 */
package com.quasarix.monimopay.presentation.main

import unnamed.Logger

internal class CheckedTermsAction(
    private val checked: Boolean,
    private val prvId: String,
    private val viewModel: QuasarixPayTermsViewModel
) {

    suspend fun run() {
        Logger.log(
            TAG,
            "checkedTermsId Checked: $checked$prvId"
        )
        viewModel._checkedTerms.emit(Pair(checked, prvId))
    }

    companion object {
        /**
         * Reuses the view model's tag so these log lines group with its own.
         */
        private val TAG = QuasarixPayTermsViewModel.TAG
    }
}
