/*
 * Maps each next-step value emitted to the screen into one action on the activity. Depending on
 * the value, the activity sets a result and finishes, navigates through its mover, or handles an
 * account or certificate request itself. Several targets pass FLAG_ACTIVITY_CLEAR_TOP with
 * FLAG_ACTIVITY_SINGLE_TOP, which asks Android to reuse an existing instance of the target on the
 * back stack and drop the activities above it. NONE leaves the screen unchanged.
 */
package com.quasarix.auth.presentation.phone.views

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import com.quasarix.auth.presentation.phone.model.SMSAuthNumInputNextStepData
import com.quasarix.mover.TargetType
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger
import unnamed.MoveTarget2
import unnamed.StringDecoder

internal class SMSAuthNumInputObserverNextStep(private val activity: SMSAuthNumInputActivity) :
    FlowCollector<SMSAuthNumInputNextStepData> {

    override suspend fun emit(value: SMSAuthNumInputNextStepData) {
        when (value) {
            // The account request is left to the activity, and finish is not called here.
            SMSAuthNumInputNextStepData.UPGRADE_IMPORTANT_QUASARIX_CERT -> {
                activity.requestAccount()
            }
            SMSAuthNumInputNextStepData.UPDATE_PROFILE -> {
                // The result code is RESULT_OK when the STLcoj value exceeds -2, otherwise the
                // literal -2. WEB_BRIDGE uses the same check.
                activity.setResult(
                    if (StringDecoder.STLcoj(byteArrayOf(), -1974515617, -788256426, -49230293, false).toInt() > -2)
                        Activity.RESULT_OK else -2
                )
                activity.finish()
            }
            // Opens simple password input with no extras or launcher, unlike SIMPLE_PASSWORD_INPUT
            // below, which passes the session value and simplePasswordLauncher.
            SMSAuthNumInputNextStepData.REGIST_PASSWORD -> {
                activity.mover.navigate(
                    MoveTarget2(
                        type = TargetType.SIMPLE_PASSWORD_INPUT,
                        context = activity
                    )
                )
            }
            SMSAuthNumInputNextStepData.EMAIL_INPUT -> {
                activity.mover.navigate(
                    MoveTarget2(
                        type = TargetType.EMAIL_INPUT,
                        context = activity
                    )
                )
            }
            SMSAuthNumInputNextStepData.SELECT_AUTH_WAY -> {
                // A verified account skips the auth-way choice and goes straight to member info
                // input. isVerified is read when the value is emitted, not when the collector is
                // built.
                activity.mover.navigate(
                    MoveTarget2(
                        type =  if (activity.accountManger.isVerified) TargetType.MEMBER_INFO_INPUT else
                            TargetType.SELECT_AUTH_WAY,
                        context = activity,
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                )
            }
            SMSAuthNumInputNextStepData.SERVICE_INSPECTION_DEAD -> {
                activity.mover.navigate(
                    MoveTarget2(
                        type = TargetType.SERVICE_INSPECTION_DEAD,
                        context = activity,
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                )
            }

            SMSAuthNumInputNextStepData.SIMPLE_PASSWORD_INPUT -> {
                // The session value from the ViewModel is logged and then put in a bundle under a
                // key from StringDecoder. simplePasswordLauncher is handed to the mover so that
                // the activity's launcher can receive the target's result.
                Logger.i( mssg = "Session : ${activity.viewModel.sesInfCn}")
                activity.mover.navigate(
                    MoveTarget2(
                        type = TargetType.SIMPLE_PASSWORD_INPUT,
                        context = activity,
                        extra = bundleOf(
                            StringDecoder.STLcoj(byteArrayOf(), 790584844, -1310605008, -695460351, false) to
                                activity.viewModel.sesInfCn
                        ),
                        launcher = activity.simplePasswordLauncher
                    )
                )
            }
            SMSAuthNumInputNextStepData.TUTORIAL -> {
                activity.mover.navigate(
                    MoveTarget2(
                        type = TargetType.TUTORIAL,
                        context = activity,
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                )
            }
            // Certificate issuance is left to the activity without finishing this screen.
            SMSAuthNumInputNextStepData.ISSUE_QUASARIX_CERT -> activity.requestIssueQuasarixCert()
            // BEFORE always returns RESULT_CANCELED and EMERGENCY_LOGIN always returns RESULT_OK,
            // with no check, and both then finish.
            SMSAuthNumInputNextStepData.BEFORE -> {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }

            SMSAuthNumInputNextStepData.EMERGENCY_LOGIN -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            SMSAuthNumInputNextStepData.WEB_BRIDGE -> {
                // The result code is chosen the same way as for UPDATE_PROFILE.
                activity.setResult(
                    if (StringDecoder.STLcoj(byteArrayOf(), -1974515617, -788256426, -49230293, false).toInt() > -2)
                        Activity.RESULT_OK else -2
                )
                activity.finish()
            }
            SMSAuthNumInputNextStepData.FINISH_APPLICATION -> {
                // finishAffinity closes this activity and every activity below it in the task that
                // shares its affinity, not only this screen.
                activity.finishAffinity()
            }
            SMSAuthNumInputNextStepData.NONE -> Unit
        }

    }
}
