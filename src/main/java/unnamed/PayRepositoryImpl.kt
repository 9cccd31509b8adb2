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
import com.quasarix.monimopay.presentation.common.mover.PayMain
import com.quasarix.monimopay.presentation.common.mover.PayMover
import com.quasarix.monimopay.presentation.common.mover.PayOneStop
import com.quasarix.monimopay.presentation.common.mover.PayOneStopTerms
import com.quasarix.monimopay.presentation.common.mover.PayRegister
import com.quasarix.mover.PayType
import com.quasarix.mover.TargetActivities
import com.quasarix.mover.TargetType
import com.quasarix.util.compose.component.PopupData

/**
 * The mover of the app (provided as ActivityNavigator by PayMoverModule): screens by
 * TargetActivities, system pages by their settings actions, pay screens through PayMover.
 */
class PayRepositoryImpl(private val payMover: PayMover) : ActivityNavigator {

    override fun createIntent(target: MoveTarget2): Intent {
        val context = target.context
        val intent = when (target.type) {
            TargetType.APP_MANAGE_OVERLAY_PERMISSION ->
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri(context))
            TargetType.APP_PERMISSION_SETTING ->
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri(context))
            TargetType.APP_NOTIFICATION_SETTING -> Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            TargetType.APP_SECURITY_SETTING -> Intent(Settings.ACTION_SECURITY_SETTINGS)
            TargetType.APP_DEVICE_LOCK_SETTING -> Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD)
            TargetType.APP_MARKET -> marketIntent(context.packageName)
            TargetType.KAKAO_MARKET -> marketIntent(AppPackages.PackageName.KAKAO.code)
            TargetType.SCHEME -> Intent(Intent.ACTION_VIEW)
            else -> Intent().setClassName(context, TargetActivities.activityName(target.type)!!)
        }
        target.extra?.let { intent.putExtras(it) }
        if (target.flags != 0) intent.addFlags(target.flags)
        return intent
    }

    override fun navigate(target: MoveTarget2, options: ActivityOptionsCompat?) {
        Logger.log(message = "navigate $target")
        launch(target.context, createIntent(target), target.launcher, options)
    }

    override fun dispatch(target: DialogTarget) {
        val fm = target.fragmentManager
        val name = TargetActivities.dialogName(target.type)
        val dialog = fm.fragmentFactory.instantiate(DialogTarget::class.java.classLoader!!, name) as DialogFragment
        dialog.arguments = target.bundle
        dialog.show(fm, name)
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
        when (payType) {
            PayType.PAY_MAIN -> payMover.move(PayMain(context, launcher = launcher), showPopup)
            PayType.PAY_ONE_STOP -> payMover.move(PayOneStop(context, launcher = launcher), showPopup)
            PayType.PAY_ONE_STOP_TERMS -> payMover.move(PayOneStopTerms(context, launcher = launcher), showPopup)
            PayType.PAY_REGISTER -> payMover.move(PayRegister(context, launcher = launcher), showPopup)
            else -> {
                val intent = Intent().setClassName(context, payActivityName(payType))
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtras(bundle)
                launch(context, intent, launcher, null)
            }
        }
    }

    override fun restart(activity: Activity) {
        val intent = Intent().setClassName(activity, TargetActivities.LAUNCHER)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finishAffinity()
    }

    override fun moveToLogin(activity: Activity, clearTask: Boolean) {
        val flags = if (clearTask) Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK else 0
        navigate(MoveTarget2(TargetType.LOGIN, activity, flags = flags))
        if (clearTask) activity.finish()
    }

    private fun payActivityName(payType: PayType): String = when (payType) {
        PayType.PAY_CARD_PW_AUTH -> "com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwActivity"
        PayType.PAY_PAYMENT -> "com.quasarix.monimopay.presentation.pay.QuasarixPayPayActivity"
        else -> "com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayVerifyActivity"
    }

    private fun launch(
        context: Context,
        intent: Intent,
        launcher: ActivityResultLauncher<Intent>?,
        options: ActivityOptionsCompat?
    ) {
        if (launcher != null) {
            launcher.launch(intent, options)
            return
        }
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent, options?.toBundle())
    }

    private fun packageUri(context: Context): Uri = Uri.fromParts("package", context.packageName, null)

    private fun marketIntent(packageName: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
}
