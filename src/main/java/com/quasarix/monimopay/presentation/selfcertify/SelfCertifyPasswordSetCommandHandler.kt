/*
 * Turns password-set commands into activity actions: Finish closes the activity and GoAuth closes
 * it with RESULT_CANCELED, so the caller can tell them apart. Other commands are ignored.
 */
package com.quasarix.monimopay.presentation.selfcertify

import android.app.Activity
import com.quasarix.monimopay.presentation.base.Finish
import com.quasarix.monimopay.presentation.base.GoAuth
import com.quasarix.monimopay.presentation.base.QuasarixPayCommand

internal class SelfCertifyPasswordSetCommandHandler(private val activity: SelfCertifyActivity) {

    suspend fun handle(command: QuasarixPayCommand) {
        when(command) {
            is Finish -> {
                activity.finish()
            }
            is GoAuth -> {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
            else -> {}
        }
    }
}
