/*
 * Turns password-router commands into activity actions: Finish closes the activity, BioAuthDone
 * moves the flow on according to the chosen password type, and GoAuth closes with RESULT_CANCELED.
 * Other commands are ignored.
 */
package com.quasarix.monimopay.presentation.selfcertify

import android.app.Activity
import com.quasarix.monimopay.presentation.base.BioAuthDone
import com.quasarix.monimopay.presentation.base.Finish
import com.quasarix.monimopay.presentation.base.GoAuth
import com.quasarix.monimopay.presentation.base.QuasarixPayCommand
import com.quasarix.monimopay.presentation.selfcertify.model.enums.SelfCertifyPasswordType
import com.quasarix.monimopay.presentation.selfcertify.model.enums.SelfCertifyScreeenType

internal class SelfCertifyPasswordCommandHandler(private val activity: SelfCertifyActivity) {
    suspend fun handle(command: QuasarixPayCommand) {
            when(command) {
                is Finish -> {
                    activity.finish()
                }
                is BioAuthDone -> {
                    // The value is read once, so the branch uses the type chosen before
                    // authentication. PAY_PASSWORD registers the pay password straight away;
                    // Common goes on to setting a new password.
                    val uiState = activity.viewModel.uiState.value
                    if(uiState.selfCertifyPasswordType == SelfCertifyPasswordType.PAY_PASSWORD) {
                        activity.passwordViewModel.requestSelfCertifyRegPw()
                    } else {
                        activity.viewModel.moveScreen(SelfCertifyScreeenType.SELF_CERTIFY_PASSWORD_SETTING)
                    }
                }
                is GoAuth -> {
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                }
                else -> {}
            }
        }
}
