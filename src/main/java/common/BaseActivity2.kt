package common

import androidx.appcompat.app.AppCompatActivity
import com.adobe.marketing.mobile.MobileCore

/** Base activity of the flattened methods: codes that no subclass case takes end here. */
abstract class BaseActivity2 : AppCompatActivity() {
    open fun dispatch(code: Int, vararg args: Any?): Any? = null

    /** Field injection; generated subclasses override it. */
    open fun inject() {}

    /** Reports the screen state to analytics. */
    fun callTrackState(state: String, detail: String) {
        MobileCore.trackState(state, mapOf(state to detail))
    }
}
