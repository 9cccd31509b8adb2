/*
 * Logs each error from the view model and shows it as a one-button popup; tapping the button ends
 * the activity with RESULT_CANCELED, so the caller sees the confirmation as cancelled.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import android.app.Activity.RESULT_CANCELED

import com.quasarix.auth.presentation.R
import com.quasarix.common.model.network.ErrorData
import com.quasarix.util.compose.component.PopupData

import unnamed.Logger

class SimplePasswordConfirmErrorObserver(private val activity: SimplePasswordConfirmActivity) {
    suspend operator fun invoke(it: ErrorData) {
        Logger.log(SimplePasswordConfirmActivity.TAG, "passwordViewModel.error : $it")

        // The activity closes only from the popup's button, not when the error arrives.
        activity.viewModel.showPopup(
            PopupData(
                message = it.message,
                positiveText = activity.getString(R.string.btn_ok),
                positiveInvoker = {
                    activity.setResult(RESULT_CANCELED)
                    activity.finish()
                }
            )
        )
    }
}
