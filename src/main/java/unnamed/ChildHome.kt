package unnamed

import android.app.Activity
import android.content.Intent
import com.quasarix.mover.TargetType

// A child (conversion-required) member has no pay: the mover opens the main home instead (clearTop: over the screens on top of it).
fun ActivityNavigator.openChildHome(activity: Activity, clearTop: Boolean) {
    navigate(
        MoveTarget2(
            TargetType.MAIN_HOME,
            activity,
            flags = if (clearTop) Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP else 0
        )
    )
}
