package unnamed

import android.webkit.CookieManager
import javax.inject.Inject
import javax.inject.Singleton

// The web manager the bridge activity holds.
@Singleton
class WebManager @Inject constructor() {
    // The web view's cookies for a url, so that a download runs in the page's session.
    fun getValueForUrl(url: String): String = CookieManager.getInstance().getCookie(url).orEmpty()
}
