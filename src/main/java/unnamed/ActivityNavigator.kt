/*
 * Declares the navigation contract and folds the many names that callers use into it. The
 * typealiases make every move type MoveTarget2 and every dialog type DialogTarget. The default
 * methods forward to the six abstract ones (createIntent, navigate with options, dispatch,
 * moveToPay, restart, moveToLogin) with fixed arguments, so an implementation supplies only those
 * six.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import com.quasarix.mover.PayType
import com.quasarix.util.compose.component.PopupData

/**
 * These four aliases name one type, so a target built under any of them passes to every navigate
 * overload.
 */
typealias MoveTarget = MoveTarget2
typealias MoveRequest = MoveTarget2
typealias ActivityMoveTarget = MoveTarget2
typealias MoveData = MoveTarget2
/**
 * Both dialog names are DialogTarget, so either one reaches dispatch.
 */
typealias DialogMoveTarget = DialogTarget
typealias DialogRequest = DialogTarget
/**
 * Pay callers get the navigator itself, so their pay moves run through moveToPay.
 */
typealias PayRepository = ActivityNavigator

/**
 * The mover: opens the screen of a target, shows a dialog, opens a pay screen, restarts the app.
 * The other names callers use hand on to the first four.
 */
interface ActivityNavigator {
    fun createIntent(target: MoveTarget2): Intent

    /**
     * A null options value, the default, starts the screen without activity options.
     */
    fun navigate(target: MoveTarget2, options: ActivityOptionsCompat? = null)

    fun dispatch(target: DialogTarget)

    /**
     * isPayRegister is false by default; only processPayMemberExist sets it to true.
     */
    fun moveToPay(
        context: Context,
        payType: PayType,
        isPayRegister: Boolean = false,
        user: Any? = null,
        bundle: Bundle = bundleOf(),
        launcher: ActivityResultLauncher<Intent>? = null,
        showPopup: ((PopupData) -> Unit)? = null
    )

    /** Starts the app again from its launcher screen, the task cleared. */
    fun restart(activity: Activity)

    /**
     * clearTask is false by default; activityNavigate does not reach this method and calls restart
     * instead.
     */
    fun moveToLogin(activity: Activity, clearTask: Boolean = false)

    /**
     * move, moveTo and moveToAllTypeTarget do the same thing: navigate with no options.
     */
    fun move(target: MoveTarget2) = navigate(target)

    fun moveTo(target: MoveTarget2) = navigate(target)

    fun moveToAllTypeTarget(target: MoveTarget2) = navigate(target)

    fun startWithOptions(target: MoveTarget2, options: ActivityOptionsCompat? = null) = navigate(target, options)

    fun showDialog(target: DialogTarget) = dispatch(target)

    fun moveToAllTypeDialogTarget(target: DialogTarget) = dispatch(target)

    /**
     * This body is the same as navigateWithCallback's: moveToPay with isPayRegister false and user
     * null.
     */
    fun navigate(
        context: Context,
        payType: PayType,
        bundle: Bundle = bundleOf(),
        launcher: ActivityResultLauncher<Intent>? = null,
        showPopup: ((PopupData) -> Unit)? = null
    ) = moveToPay(context, payType, bundle = bundle, launcher = launcher, showPopup = showPopup)

    fun navigateWithCallback(
        context: Context,
        payType: PayType,
        bundle: Bundle = bundleOf(),
        launcher: ActivityResultLauncher<Intent>? = null,
        showPopup: ((PopupData) -> Unit)? = null
    ) = moveToPay(context, payType, bundle = bundle, launcher = launcher, showPopup = showPopup)

    /**
     * This is the register path: isPayRegister is true, the bundle is empty and there is no
     * launcher.
     */
    fun processPayMemberExist(context: Context, payType: PayType, showPopup: ((PopupData) -> Unit)? = null) =
        moveToPay(context, payType, isPayRegister = true, showPopup = showPopup)

    fun navigate(activity: Activity) = restart(activity)

    /**
     * This overload bypasses the navigator's own methods and launches the given intent directly on
     * the launcher.
     */
    fun navigate(launcher: ActivityResultLauncher<Intent>, intent: Intent) = launcher.launch(intent)

    /**
     * clearTask is ignored; the call always goes to restart.
     */
    fun activityNavigate(activity: Activity, clearTask: Boolean) = restart(activity)
}
