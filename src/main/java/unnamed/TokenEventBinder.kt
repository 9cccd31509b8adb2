package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.quasarix.common.model.token.TokenEventData
import com.quasarix.common.model.token.TokenShowEvent
import com.quasarix.mover.DialogType
import com.quasarix.mover.TargetType
import com.quasarix.util.android.observe

/**
 * Connects token events to dialogs or screens and forwards the timer dialog's positive result to
 * onResult; both registrations use the activity as lifecycle owner.
 */
fun bindTokenEvents(
    activity: FragmentActivity,
    tokenManager: TokenManager,
    activityNavigator: ActivityNavigator,
    onResult: () -> Unit
) {
    tokenManager.tokenEvents().observe(activity, Lifecycle.State.STARTED) { tokenEvent ->
        handleTokenEvent(activityNavigator, activity, tokenEvent)
    }

    // The listener key is the same decrypted string that tokenDialogArgument hands to the dialog
    // as its argument value, so the dialog's result comes back here.
    activity.supportFragmentManager.setFragmentResultListener(
        StringCipher.decrypt(788841924, 1138392968, byteArrayOf(), 507197097, false),
        activity
    ) { resultKey, bundle ->
        handleResult(onResult, resultKey, bundle)
    }
}

// Runs onResult only when the result arrives under the listener key and carries a true flag under that same key.
private fun handleResult(
    onResult: () -> Unit,
    resultKey: String,
    bundle: Bundle
) {
    if (resultKey != StringCipher.decrypt(788841924, 1138392968, byteArrayOf(), 507197097, false)) {
        return
    }
    // A missing entry reads as false, so onResult is skipped.
    val canProceed = bundle.getBoolean(
        StringCipher.decrypt(788841924, 1138392968, byteArrayOf(), 507197097, false),
        false
    )
    if (!canProceed) {
        return
    }
    onResult()
}

private fun handleTokenEvent(
    activityNavigator: ActivityNavigator,
    activity: FragmentActivity,
    tokenEventData: TokenEventData
) {
    // Show events other than these two fall into the empty else branch and are ignored.
    when (tokenEventData.showEvent) {
        TokenShowEvent.TOKEN_EXPIRED_TIMER_DIALOG -> {
            val targetType = DialogType.TOKEN_EXPIRED_TIMER
            val fm = activity.supportFragmentManager
            val bundle = bundleOf(tokenDialogArgument())
            // The dialog goes on the same fragment manager that holds the result listener, so its
            // result reaches handleResult.
            activityNavigator.dispatch(DialogTarget(targetType, fm, bundle))
        }
        TokenShowEvent.TOKEN_EXPIRED -> {
            // With CLEAR_TOP and SINGLE_TOP, an existing instance of the target activity in the
            // task has the activities above it cleared and gets the intent through onNewIntent
            // instead of being recreated.
            activityNavigator.navigate(
                MoveTarget2(
                    TargetType.TOKEN_EXPIRED,
                    activity,
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            )
        }
        else -> {}
    }
}

// The timer dialog's argument: the request key under which it sends its result back (read in TokenExpiredTimerDialog).
private fun tokenDialogArgument(): Pair<String, String> =
    StringDecoder.decode(165131890, -1095417395, byteArrayOf(), -1509208398, -1951268218, false) to
        StringCipher.decrypt(788841924, 1138392968, byteArrayOf(), 507197097, false)
