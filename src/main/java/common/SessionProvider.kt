package common

import android.content.Context
import android.webkit.CookieManager
import net.ib.android.smcard.refac.appoption.AppOption

/**
 * The old version's login session: the session cookie the app's server set (read for the app's server URL);
 * empty when there is none. support.SessionHelper asks it too.
 */
class SessionProvider private constructor() {
    companion object {
        @JvmStatic
        fun getSession(context: Context): String {
            val url = AppOption.getInstance().quasarixUrl ?: return ""
            return CookieManager.getInstance().getCookie(url).orEmpty()
        }
    }
}
