/*
 * Decides how a manage-screen verification starts. When the request asks for biometrics, it runs
 * authManager.authBio inside the activity's lifecycle scope and lets the callback pick exactly one
 * outcome. Otherwise it opens the verify screen directly through setLauncherVerify.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import androidx.lifecycle.lifecycleScope

import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.ManageVerifyType
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyScreenType
import com.quasarix.monimopay.presentation.main.model.data.VerifyData

import kotlinx.coroutines.launch

import unnamed.Logger

object ManageVerifyCollector {

    fun collect(activity: QuasarixPayManageActivity, data: VerifyData<ManageVerifyType>) {

        val checkBio = data.request.isCheckBio
        Logger.log(
            QuasarixPayManageActivity.TAG,
            "verify screen: ${data.screen} / check bio: $checkBio"
        )

        if (checkBio) {
            activity.lifecycleScope.launch {
                activity.authManager.authBio(activity) { success, msg, popup ->
                    // A successful biometric check yields a non-empty result value
                    if (success && !msg.isNullOrEmpty()) {
                        // After biometrics pass, this request moves on to the AUTH_CARD_PASSWORD
                        // screen, keeping its request and finishCancel.
                        if (data.request == ManageVerifyType.VERIFY_CARD_APPEND_WITH_AUTH_CARD) {
                            activity.setLauncherVerify(
                                VerifyData(
                                    QuasarixPayVerifyScreenType.AUTH_CARD_PASSWORD,
                                    data.request,
                                    data.finishCancel
                                )
                            )
                            return@authBio
                        }

                        // A popup from authBio wins over sending the verified result.
                        if (popup != null) {
                            activity.manageViewModel.showPopup(popup)
                            return@authBio
                        }

                        activity.sendVerifiedResult(data.request, msg)
                        return@authBio
                    }

                    // Reached when authBio fails or msg is empty. The flag is true only if msg is
                    // non-empty, meaning the check failed with a message.
                    activity.setLauncherVerify(data, !msg.isNullOrEmpty())
                }
            }
        } else {
            // Without biometrics the screen in data is used unchanged.
            activity.setLauncherVerify(data)
        }
    }
}
