package shared

import androidx.appcompat.app.AppCompatActivity
import com.adobe.marketing.mobile.MobileCore

/** Base activity of the flattened methods: codes that no subclass case takes end here. */
abstract class BaseActivity : AppCompatActivity() {
    open fun dispatch(code: Int, vararg args: Any?): Any? = null

    /** Reports a user action to analytics, as AdobeUITagger does: event name and sub event joined. */
    fun callTrackAction(action: String, subAction: String = "", detail: String = "") {
        MobileCore.trackAction("$action${subAction.trim()}", mapOf(action to detail))
    }
}
