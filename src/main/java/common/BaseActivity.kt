package common

import androidx.appcompat.app.AppCompatActivity
import com.adobe.marketing.mobile.MobileCore

/** Base activity of the old screens: analytics calls shared by its subclasses. */
abstract class BaseActivity : AppCompatActivity() {

    /** Reports the screen state to analytics. */
    fun callTrackState(state: String, detail: String = "") {
        MobileCore.trackState(state, mapOf(state to detail))
    }

    /** Reports a user action to analytics, as AdobeUITagger does: event name and sub event joined. */
    fun callTrackAction(action: String, subAction: String = "", detail: String = "") {
        MobileCore.trackAction("$action${subAction.trim()}", mapOf(action to detail))
    }
}
