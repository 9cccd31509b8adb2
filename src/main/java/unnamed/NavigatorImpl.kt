/*
 * Turns navigation targets into Intents and starts them, either through a result launcher or
 * directly from a context. createIntent picks a system settings action, a store link or an app
 * activity class name for each TargetType, then adds the target's extras and flags. navigate and
 * moveToLogin build on createIntent, and they and moveToPay all end in launch. dispatch shows
 * dialogs by instantiating a DialogFragment class named for the dialog type. moveToPay first
 * checks PayDataHolder and shows an error popup instead of opening when pay is unavailable.
 */
package unnamed

import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.DialogFragment
import com.quasarix.monimopay.presentation.R
import com.quasarix.mover.PayType
import com.quasarix.mover.TargetActivities
import com.quasarix.mover.TargetType
import com.quasarix.util.compose.component.PopupData
import javax.inject.Inject
import javax.inject.Singleton

/** The app's ActivityNavigator: opens each target's screen by its class name (TargetActivities). */
@Singleton
class NavigatorImpl @Inject constructor(
    private val payDataHolder: PayDataHolder
) : ActivityNavigator {

    override fun createIntent(target: MoveTarget2): Intent {
        val context = target.context
        // Settings targets address this app through a package: URI or EXTRA_APP_PACKAGE, so a
        // package named a.b gives package:a.b; any type not listed maps to an activity class name
        // from TargetActivities, and a type with no name throws on the !!.
        val intent = when (target.type) {
            TargetType.APP_DEVICE_LOCK_SETTING -> Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD)
            TargetType.APP_SECURITY_SETTING -> Intent(Settings.ACTION_SECURITY_SETTINGS)
            TargetType.APP_MANAGE_OVERLAY_PERMISSION ->
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${context.packageName}"))
            TargetType.APP_NOTIFICATION_SETTING -> Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            TargetType.APP_PERMISSION_SETTING ->
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${context.packageName}"))
            TargetType.APP_MARKET -> Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
            TargetType.KAKAO_MARKET -> Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${AppPackages.PackageName.KAKAO.code}"))
            // SCHEME yields a plain ACTION_VIEW intent; only the target's extras and flags are
            // added below.
            TargetType.SCHEME -> Intent(Intent.ACTION_VIEW)
            else -> Intent().setClassName(context, TargetActivities.activityName(target.type)!!)
        }
        // Extras are merged into the intent, and flags are added only when non-zero, so 0 keeps
        // the launch defaults.
        target.extra?.let { intent.putExtras(it) }
        if (target.flags != 0) intent.addFlags(target.flags)
        return intent
    }

    override fun navigate(target: MoveTarget2, options: ActivityOptionsCompat?) {
        val intent = createIntent(target)
        launch(target.context, intent, target.launcher, options)
    }

    override fun dispatch(target: DialogTarget) {
        val fragmentManager = target.fragmentManager
        val name = TargetActivities.dialogName(target.type)
        // Instantiating by class name through the fragment factory lets a custom factory supply
        // the dialog; the same name becomes the fragment tag.
        val dialog = fragmentManager.fragmentFactory
            .instantiate(NavigatorImpl::class.java.classLoader!!, name) as DialogFragment
        // A null bundle leaves the dialog without arguments.
        dialog.arguments = target.bundle
        dialog.show(fragmentManager, name)
    }

    override fun moveToPay(
        context: Context,
        payType: PayType,
        isPayRegister: Boolean,
        user: Any?,
        bundle: Bundle,
        launcher: ActivityResultLauncher<Intent>?,
        showPopup: ((PopupData) -> Unit)?
    ) {
        // When pay is unavailable the call ends here; with no showPopup callback nothing is shown
        // and nothing opens.
        if (!payDataHolder.payData.quasarixPayAvailable) {
            showPopup?.invoke(
                PopupData(
                    isShow = true,
                    titleText = context.getString(R.string.m_pay_error_unknown),
                    bodyText = "",
                    positiveText = context.getString(R.string.m_pay_confirm_text),
                )
            )
            return
        }
        // Pay screens are opened without transition options, even when a launcher is given.
        val intent = Intent().setClassName(context, payActivityName(payType)).putExtras(bundle)
        launch(context, intent, launcher, null)
    }

    override fun restart(activity: Activity) {
        // NEW_TASK with CLEAR_TASK starts the launcher in a fresh task, and finishAffinity then
        // closes the calling activity's stack.
        val intent = Intent().setClassName(activity, TargetActivities.LAUNCHER)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finishAffinity()
    }

    override fun moveToLogin(activity: Activity, clearTask: Boolean) {
        // clearTask drops the whole back stack; otherwise CLEAR_TOP with SINGLE_TOP returns to a
        // login screen already in the task and reuses it, or starts one if none is there.
        val flags = if (clearTask) {
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        } else {
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        navigate(MoveTarget2(TargetType.LOGIN, activity, flags = flags))
    }

    private fun launch(
        context: Context,
        intent: Intent,
        launcher: ActivityResultLauncher<Intent>?,
        options: ActivityOptionsCompat?
    ) {
        // With a launcher, the result returns to its callback and the options go with it; context
        // is not used on this path.
        if (launcher != null) {
            launcher.launch(intent, options)
            return
        }
        // Starting an activity from a context that is not an Activity requires NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent, options?.toBundle())
    }

    /**
     * Class names are built under PAY; for example, PAY_MAIN gives
     * com.quasarix.monimopay.presentation.main.QuasarixPayMainActivity.
     */
    private fun payActivityName(payType: PayType): String = when (payType) {
        PayType.PAY_CARD_PW_AUTH -> "$PAY.auth.cardpassword.QuasarixPayAuthCardPwActivity"
        PayType.PAY_MAIN -> "$PAY.main.QuasarixPayMainActivity"
        PayType.PAY_ONE_STOP -> "$PAY.register.QuasarixPayOneStopActivity"
        PayType.PAY_ONE_STOP_TERMS -> "$PAY.register.QuasarixPayTermsOneStopActivity"
        PayType.PAY_PAYMENT -> "$PAY.pay.QuasarixPayPayActivity"
        PayType.PAY_REGISTER -> "$PAY.register.QuasarixPayRegisterActivity"
        PayType.PAY_VERIFY -> "$PAY.main.feature.verify.QuasarixPayVerifyActivity"
    }

    private companion object {
        const val PAY = "com.quasarix.monimopay.presentation"
    }
}
