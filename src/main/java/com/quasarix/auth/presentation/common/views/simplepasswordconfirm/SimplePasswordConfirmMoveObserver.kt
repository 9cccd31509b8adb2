/*
 * Turns each ConfirmMoveTo value from the view model into an action on the activity: a back press,
 * finishing with a result, opening the auto-login bottom sheet, or navigating through the
 * activity's mover. NEXT first fetches the onboarding type from the view model and then picks a
 * destination. For MAIN, it may open a payment flow built from the stored lastLogin value and then
 * overwrite that value. Most navigations use CLEAR_TOP with SINGLE_TOP, so an existing instance of
 * the target is reused and the screens above it are removed; values not listed in the when do
 * nothing.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import android.app.Activity.RESULT_OK
import android.content.Intent

import androidx.core.net.toUri
import androidx.core.os.bundleOf

import com.quasarix.auth.presentation.common.model.ConfirmMoveTo
import com.quasarix.intro.domain.onboard.usecase.OnboardingType
import com.quasarix.mover.DialogType
import com.quasarix.mover.PayType
import com.quasarix.mover.TargetType
import com.quasarix.util.android.SchemeUtils

import unnamed.DialogTarget
import unnamed.MoveTarget
import unnamed.STLcnt
import unnamed.STLflh

class SimplePasswordConfirmMoveObserver(private val activity: SimplePasswordConfirmActivity) {

    suspend operator fun invoke(it: ConfirmMoveTo) {
        when (it) {
            ConfirmMoveTo.NEXT -> {
                // The fetch is suspending, so navigation waits until the onboarding type is known.
                val onboardingType = activity.viewModel.fetchOnbordingType()
                handleOnboarding(onboardingType)
            }

            ConfirmMoveTo.BACK -> activity.onBackPressedDispatcher.onBackPressed()
            ConfirmMoveTo.ASK_AUTO_LOGIN -> {
                // The bottom sheet is shown in the activity's own fragment manager with a
                // one-entry bundle.
                activity.mover.dispatch(
                    DialogTarget(
                        DialogType.AUTOLOGIN_SETTING_BOTTOM_SHEET,
                        activity.supportFragmentManager,
                        bundleOf(STLflh.STLdsw(null, STLflh.STLfsh, arrayOf<Any?>()) as Pair<String, Any?>),
                    )
                )
            }
            ConfirmMoveTo.CLOSE -> {
                // RESULT_OK tells the launching screen that confirmation completed, unlike the
                // cancelled result used on errors.
                activity.setResult(RESULT_OK)
                activity.finish()
            }
            ConfirmMoveTo.LOGIN -> navigateTo(
                type = TargetType.LOGIN,
                flag = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            ConfirmMoveTo.SETTING -> navigateTo(
                type = TargetType.SETTINGS,
                flag = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            ConfirmMoveTo.FINISH -> {
                // Closes this activity and those below it in the task that share its affinity.
                activity.finishAffinity()
            }
            ConfirmMoveTo.SERVICE_INSPECTION_DEAD -> navigateTo(
                type = TargetType.SERVICE_INSPECTION_DEAD,
                flag = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            ConfirmMoveTo.PASSWORD_AUTH -> navigateTo(
                type = TargetType.SIMPLE_PASSWORD_AUTH,
                flag = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            else -> {}
        }
    }

    /**
     * Every navigateTo call passes the activity as the context, so the new screen starts from this
     * activity.
     */
    private fun navigateTo(type: TargetType, flag: Int) {
        activity.mover.navigate(MoveTarget(type = type, context = activity, flags = flag))
    }

    private suspend fun handleOnboarding(type: OnboardingType) {
        when (type) {
            OnboardingType.MAIN -> {
                // The payment path needs both a non-empty lastLogin and runtimeFlag set to true;
                // otherwise the user goes to the main home.
                if (activity.quasarixPayConfigValue.lastLogin.isNotEmpty() && activity.quasarixPayConfigValue.runtimeFlag) {
                    // Parses lastLogin as a URI; its xid, sub-biz number and fncPdC parameters go
                    // into the bundle, along with the raw lastLogin string.
                    val quasarixPayParams = SchemeUtils.getQuasarixPaySchemeParams(activity.quasarixPayConfigValue.lastLogin.toUri())
                    activity.mover.navigate(
                        context = activity,
                        payType = PayType.PAY_PAYMENT,
                        bundle = bundleOf(
                            STLcnt.STLcog(byteArrayOf(), -1323510797, 1272345656, false) to quasarixPayParams.xidParam,
                            STLcnt.STLcom(-260006342, -1017278404, -198229848, byteArrayOf(), false) to quasarixPayParams.subBizNoParam,
                            STLcnt.STLcop(-1198479311, -217774618, byteArrayOf(), 22317899, -569419542, false) to quasarixPayParams.fncPdCParam,
                            STLcnt.STLcol(-427851499, 2086783363, byteArrayOf(), -1483250422, false) to activity.quasarixPayConfigValue.lastLogin,
                            STLflh.STLdsw(null, STLflh.STLfsh, arrayOf<Any?>()) as Pair<String, Any?>
                        )
                    )
                    // Overwritten after the payment navigation is dispatched, so the same stored
                    // link is not passed again as-is on a later NEXT.
                    activity.quasarixPayConfigValue.lastLogin =
                        STLcnt.STLcor(-513381462, 626078699, 2068311290, -1124412714, ByteArray(0), false)
                } else {
                    // NEW_TASK with CLEAR_TASK makes main home the root of a fresh task, which
                    // drops the auth screens from the back stack.
                    navigateTo(
                        type = TargetType.MAIN_HOME,
                        flag = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                }
            }
            // Curation and interest onboarding each open their own setup screen instead of home.
            OnboardingType.CURATION -> {
                navigateTo(
                    type = TargetType.COMPLETE_WELCOME,
                    flag = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            }
            OnboardingType.INTEREST -> {
                navigateTo(
                    type = TargetType.SELECT_INTERESTS,
                    flag = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            }
        }
    }
}
