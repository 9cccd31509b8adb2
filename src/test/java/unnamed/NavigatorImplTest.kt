/*
 * Runs NavigatorImpl on a bare Robolectric activity, with a pay-data holder that the test can
 * change, and reads each started intent back from the activity's shadow. Log-in restart must open
 * the login screen with exactly the new-task and clear-task flags. The pay entry must show one
 * popup and start nothing while pay is unavailable. Once pay is marked available, it must start
 * the pay main screen with no further popup.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.quasarix.common.model.storage.QuasarixPayData
import com.quasarix.mover.PayType
import com.quasarix.util.compose.component.PopupData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The screens' mover: log-in restart and the pay entry with its availability rule.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigatorImplTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).create().get()
    private val holder = object : PayDataHolder {
        override var payData = QuasarixPayData()
    }
    private val navigator: ActivityNavigator = NavigatorImpl(holder)

    @Test
    fun moveToLoginClearsTheTaskAndOpensLogin() {
        navigator.moveToLogin(activity, true)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("com.quasarix.intro.presentation.login.views.LoginActivity", intent.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags)
    }

    @Test
    fun payOpensOnlyWhenAvailable() {
        val popups = mutableListOf<PopupData>()
        navigator.moveToPay(activity, PayType.PAY_MAIN, showPopup = { popups += it })
        assertEquals(1, popups.size)
        // nextStartedActivity takes the oldest unread intent off the queue, so null here means the
        // first call started nothing.
        assertNull(shadowOf(activity).nextStartedActivity)

        holder.payData = QuasarixPayData(quasarixPayAvailable = true)
        navigator.moveToPay(activity, PayType.PAY_MAIN, showPopup = { popups += it })
        assertEquals(1, popups.size)
        assertEquals("com.quasarix.monimopay.presentation.main.QuasarixPayMainActivity",
            shadowOf(activity).nextStartedActivity.component?.className)
    }
}
