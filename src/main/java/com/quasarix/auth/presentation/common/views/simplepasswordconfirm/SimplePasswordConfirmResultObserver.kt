/*
 * Handles the password registration result. If auto-login has not been asked yet, it stores the
 * serial number in the view model and opens that question, without finishing. Otherwise it sets a
 * result code and finishes the activity.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import android.app.Activity.RESULT_CANCELED

import com.quasarix.auth.presentation.common.model.RegistrationPasswordResult

import unnamed.Logger
import unnamed.STLcnt

class SimplePasswordConfirmResultObserver(private val activity: SimplePasswordConfirmActivity) {
    suspend operator fun invoke(it: RegistrationPasswordResult) {
        Logger.log(
            SimplePasswordConfirmActivity.TAG,
            "passwordViewModel.registrationPasswordResult isSuccess : ${it.isSuccess}, serialNumber : ${it.authSerialNumber}"
        )

        if (activity.appOptionManager.isAutoLoginAsked() == false){
            // Saved before the dialog opens, so the view model still has it while the auto-login
            // question runs.
            activity.viewModel.serialNumber =it.authSerialNumber
            activity.viewModel.askAutoLoginDialog()
        }else {
            // On success, the code is -1 (RESULT_OK's value) if the parsed number is above -2, and
            // -2 otherwise; on failure it is RESULT_CANCELED.
            activity.setResult(
                if (it.isSuccess) {
                    // success result code is taken from an encoded value
                    if (Integer.parseInt(STLcnt.STLcol(-1900273520, -1290759504, byteArrayOf(), -1507167325, false)) > -2) -1 else -2
                } else {
                    RESULT_CANCELED
                }
            )
            activity.finish()
        }
    }
}
