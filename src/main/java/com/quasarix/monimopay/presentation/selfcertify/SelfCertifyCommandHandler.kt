/*
 * Turns commands from the self-certify view model into activity actions. Finish closes the
 * activity; Done either goes back to the main self-certify screen or closes with RESULT_OK;
 * GoRegister opens pay registration and closes. Any other command is ignored.
 */
package com.quasarix.monimopay.presentation.selfcertify

import android.app.Activity
import com.quasarix.monimopay.presentation.base.Done
import com.quasarix.monimopay.presentation.base.Finish
import com.quasarix.monimopay.presentation.base.GoRegister
import com.quasarix.monimopay.presentation.base.QuasarixPayCommand
import com.quasarix.monimopay.presentation.common.mover.PayRegister
import com.quasarix.monimopay.presentation.selfcertify.model.enums.SelfCertifyScreeenType

internal class SelfCertifyCommandHandler(private val activity: SelfCertifyActivity) {
    suspend fun handle(command: QuasarixPayCommand) {
        when(command) {
            is Finish -> {
                activity.finish()
            }
            is Done -> {
                // When isSelfCertify() is false the activity stays open on SELF_CERTIFY_MAIN; only
                // otherwise does the caller get RESULT_OK.
                if(activity.viewModel.isSelfCertify().not()) {
                    activity.viewModel.moveScreen(SelfCertifyScreeenType.SELF_CERTIFY_MAIN)
                } else {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
            is GoRegister -> {
                // Registration is started before finish(), so the new screen replaces this
                // activity.
                activity.payMover.move(PayRegister(activity))
                activity.finish()
            }
            else -> {}
        }
    }
}
