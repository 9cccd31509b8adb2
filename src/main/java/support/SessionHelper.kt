package support

import android.content.Context
import android.webkit.CookieManager
import net.ib.android.smcard.refac.appoption.AppOption

/**
 * The old screens' login session: the web session cookie of the app's server and AppOption's login flag.
 */
object SessionHelper {
    /** True while the server's session cookie is still held. */
    @JvmStatic
    fun hasSession(context: Context): Boolean = common.SessionProvider.getSession(context).isNotEmpty()

    /** Ends the session: drops the session cookies and marks the member logged out. */
    @JvmStatic
    fun clearSession(context: Context) {
        CookieManager.getInstance().removeSessionCookies(null)
        AppOption.getInstance().isLogin = false
    }
}
