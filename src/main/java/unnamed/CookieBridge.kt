/*
 * Bridges two cookie stores: an in-memory key/value cache whose values are AES-encrypted with
 * AesUtils, and the platform WebView CookieManager. Cache calls only touch cacheStore: setCookie
 * encrypts and stores, getCookie decrypts, loadUrl deletes one key and clearCookies empties it.
 * Every CookieManager access goes through getCookieManager, which can return null, so each caller
 * checks for null first. openPage feeds each cookie line to setCookieWithDomain, which writes it
 * unchanged, with a Domain attribute added, or rebuilt by setCookieFiltered, and each write is
 * flushed. resolveUrl reads the cookie header for a URL through resolveTitle and picks out one
 * named value.
 */
package unnamed

import android.util.AndroidRuntimeException
import android.webkit.CookieManager
import android.webkit.WebView
import com.quasarix.util.android.AesUtils
import java.util.Locale
import javax.inject.Inject

class CookieBridge @Inject constructor() : CookieStore {

    companion object {
        @JvmField
        val PRIMARY_VALUE: String =
            StringDecoder.decodeLeadingBytes(byteArrayOf(), 1984558761, 148345482, -94916192, -111237978, false)

        @JvmField
        val SECONDARY_VALUE: String =
            StringDecoder.decodeTrailingBytes(-1456263425, -1877203165, 1807393734, -758199521, byteArrayOf(), false)
    }

    /**
     * Cookie names that setCookieFiltered compares exactly against the first part of a split
     * value; a match appends one extra attribute, and a name listed in both arrays gets both.
     */
    @JvmField
    val secondAttributeNames = arrayOf<String>()

    @JvmField
    val firstAttributeNames = arrayOf<String>()

    // Values are kept AES-encrypted.
    @JvmField
    val cacheStore = HashMap<String, String>()

    /**
     * Turns the three caught exceptions from CookieManager.getInstance into a logged null, so
     * callers skip the write or return the fallback string instead of crashing.
     */
    private fun getCookieManager(): CookieManager? {
        var cookieManager: CookieManager? = null
        try {
            cookieManager = CookieManager.getInstance()
        } catch (e: AndroidRuntimeException) {
            Logger.INSTANCE_NONE.logException(e)
        } catch (e: UnsupportedOperationException) {
            Logger.INSTANCE_NONE.logException(e)
        } catch (e: IllegalStateException) {
            Logger.INSTANCE_NONE.logException(e)
        }
        return cookieManager
    }

    /**
     * Decides how one cookie line is written. An empty value, or one containing the first decoded
     * marker, is dropped. When the Domain branch is reached and both flags are true, the primary
     * domain wins because the first true branch of the when is taken.
     */
    private fun setCookieWithDomain(
        domain: String,
        value: String,
        usePrimaryDomain: Boolean = false,
        useSecondaryDomain: Boolean = false
    ) {
        val cookie = value.takeIf { it.isNotEmpty() } ?: return
        if (cookie.contains(StringDecoder.decodeShortTrailingBytes(292999222, 752810628, -1898091139, byteArrayOf(), false))) {
            return
        }
        // Non-null only when the value contains at least one of three decoded substrings; it is
        // the same string, not a copy with changes.
        val matched = cookie.takeIf {
            it.contains(StringDecoder.decodeLeadingBytes(byteArrayOf(), -2075092883, -686747525, 1252573324, 1492149374, false)) ||
                it.contains(StringDecoder.decodeShortTrailingBytes(-597351684, 260166405, -1479210642, byteArrayOf(), false)) ||
                it.contains(StringDecoder.decodeLeadingBytes(byteArrayOf(), -451134908, -1585818223, -1068537842, 814718923, false))
        }
        val cookieToSet: String
        if (matched != null) {
            // Lowercased only for the test; the original casing is what gets written.
            val lowered = matched.lowercase(Locale.getDefault())
            cookieToSet = if (!lowered.contains(
                    StringDecoder.decodeTrailingBytes(1618414734, 1724094855, -984922943, 1013554886, byteArrayOf(), false)
                )
            ) {
                when {
                    usePrimaryDomain -> matched + "; Domain=.mobile-app.example"
                    useSecondaryDomain -> matched + "; Domain=.card-app.example"
                    else -> matched
                }
            } else {
                matched
            }
        } else {
            // Unmatched values that contain this substring go to setCookieFiltered and never get a
            // Domain attribute, whatever the flags say.
            val lowered = cookie.lowercase(Locale.getDefault())
            if (lowered.contains(
                    StringDecoder.decodeTrailingBytes(1618414734, 1724094855, -984922943, 1013554886, byteArrayOf(), false)
                )
            ) {
                setCookieFiltered(domain, cookie)
                return
            }
            cookieToSet = when {
                usePrimaryDomain -> cookie + "; Domain=.mobile-app.example"
                useSecondaryDomain -> cookie + "; Domain=.card-app.example"
                else -> {
                    // With neither flag set the value is written as given; the return stops the
                    // write at the end of the method from running twice.
                    setCookieRaw(domain, cookie)
                    return
                }
            }
        }
        setCookieRaw(domain, cookieToSet)
    }

    /**
     * Writes the header unchanged and flushes so the cookie is persisted right away rather than
     * whenever the platform next syncs.
     */
    private fun setCookieRaw(domain: String, value: String) {
        Logger.logTrace(message = "setCookieOrigin // doamin : $domain")
        val cookieStore = getCookieManager()
        if (cookieStore != null) {
            cookieStore.setCookie(domain, value)
            cookieStore.flush()
        }
    }

    /**
     * Rebuilds a cookie header. split always gives at least one part, so first and last cannot
     * throw. If the trimmed last part is empty, nothing is written. Otherwise a decoded suffix is
     * appended, then optional attributes chosen by the untrimmed first part, which acts as the
     * cookie name.
     */
    private fun setCookieFiltered(domain: String, value: String) {
        Logger.logTrace(message = "setCookieCustom // doamin : $domain")
        val parts = value.split(
            StringDecoder.decodeSecondBytes(-754308614, byteArrayOf(), 140278650, -1414932547, -1480754294, false)
        )
        val lastPart = parts.last().trim()
        if (lastPart.isEmpty()) return
        val cookieHeader = StringBuilder(value)
        cookieHeader.append(StringDecoder.decodeSecondBytes(1419487952, byteArrayOf(), 171784996, 1774800952, 282456984, false))
        val cookieName = parts.first()
        if (firstAttributeNames.contains(cookieName)) {
            cookieHeader.append(StringDecoder.decodeShortLeadingBytes(byteArrayOf(), -1331697075, -926456986, -2045668473, false))
        }
        if (secondAttributeNames.contains(cookieName)) {
            cookieHeader.append(StringDecoder.decodeSecondBytes(58377413, byteArrayOf(), 1897145103, -993661758, 445950934, false))
        }
        val cookieInstance = getCookieManager()
        if (cookieInstance != null) {
            cookieInstance.setCookie(domain, cookieHeader.toString())
            cookieInstance.flush()
        }
    }

    /**
     * Callback for removeAllCookies; the flag can be null, and it is only logged.
     */
    private fun onRemoveCookies(removed: Boolean?) {
        Logger.logTrace(message = "removeAllCookies : $removed")
    }

    /**
     * Empties only the encrypted cache; WebView cookies stay until reload removes them.
     */
    override fun clearCookies() {
        cacheStore.clear()
    }

    /**
     * An empty key or value is ignored; an existing key is overwritten with the new encrypted
     * value.
     */
    override fun setCookie(key: String, value: String) {
        if (key.isNotEmpty() && value.isNotEmpty()) {
            val encValue = AesUtils.encrypt(value)
            Logger.logTrace(message = "saveCacheData : key = $key")
            cacheStore[key] = encValue
        }
    }

    /**
     * A missing key, an empty key and a failed decrypt (null) all return the same fallback string,
     * so callers cannot tell them apart.
     */
    override fun getCookie(key: String): String {
        if (key.isNotEmpty()) {
            val value = cacheStore[key]
            if (value != null) {
                val decValue = AesUtils.decrypt(value)
                Logger.logTrace(message = "getCacheData : key = $key")
                if (decValue != null) {
                    return decValue
                }
            }
            return StringDecoder.decodeShortTrailingBytes(1975711580, -972915820, -70227031, byteArrayOf(), false)
        }
        return StringDecoder.decodeShortTrailingBytes(1975711580, -972915820, -70227031, byteArrayOf(), false)
    }

    /**
     * Uses the URL only as a cache key to delete; nothing is loaded.
     */
    override fun loadUrl(url: String) {
        Logger.logDebug(message = StringDecoder.decodeThirdBytes(791245317, 524483562, byteArrayOf(), -181358662, false))
        if (url.isNotEmpty()) {
            cacheStore.remove(url)
        }
    }

    /**
     * Turns on cookie acceptance for the whole app and third-party cookies for the given WebView.
     */
    override fun attachWebView(webView: WebView?) {
        Logger.logDebug(message = StringDecoder.decodeShortLeadingBytes(byteArrayOf(), 1255720856, -1136185468, 526056597, false))
        val nodeHandle: CookieManager? = getCookieManager()
        if (nodeHandle != null) {
            nodeHandle.setAcceptCookie(true)
            nodeHandle.setAcceptThirdPartyCookies(webView, true)
        }
    }

    /**
     * The argument is only logged; the call just flushes pending cookies to storage.
     */
    override fun evaluateScript(script: String) {
        Logger.logDebug(message = "syncCookie () call >> domain :: $script")
        val cookieStore = getCookieManager()
        cookieStore?.flush()
    }

    /**
     * Clears every WebView cookie asynchronously; cacheStore is left untouched.
     */
    override fun reload() {
        val cookieHandle = getCookieManager()
        cookieHandle?.removeAllCookies { removed -> onRemoveCookies(removed) }
    }

    /**
     * Returns the cookie header CookieManager holds for the URL, or the fallback string when the
     * manager or its result is null.
     */
    override fun resolveTitle(url: String): String {
        val cookieManager = getCookieManager()
        val cookieValue = if (cookieManager != null) {
            cookieManager.getCookie(url)
                ?: StringDecoder.decodeShortTrailingBytes(1975711580, -972915820, -70227031, byteArrayOf(), false)
        } else {
            StringDecoder.decodeShortTrailingBytes(1975711580, -972915820, -70227031, byteArrayOf(), false)
        }
        Logger.logDebug(message = "getCookie : $url")
        return cookieValue
    }

    /**
     * Parts are trimmed before the prefix test, so spaces after separators do not stop a match.
     * The first part starting with cookieKey and "=" is taken, and the text after the first
     * decoded separator is returned; substringAfter returns the whole part if that separator is
     * absent.
     */
    override fun resolveUrl(url: String, cookieKey: String): String {
        val cookieText = resolveTitle(url)
        val cookieParts = cookieText.split(
            StringDecoder.decodeFourthBytes(1986722530, 1727475156, 539305064, byteArrayOf(), -1238490315, false)
        ).map { it.trim() }
        if (cookieText.isEmpty() || cookieParts.isEmpty()) {
            return StringDecoder.decodeShortTrailingBytes(1975711580, -972915820, -70227031, byteArrayOf(), false)
        }
        // No matching part gives the fallback string.
        val cookieString = cookieParts.firstOrNull { it.startsWith(cookieKey + "=") }
            ?: StringDecoder.decodeShortTrailingBytes(1975711580, -972915820, -70227031, byteArrayOf(), false)
        return if (cookieString.isNotEmpty()) {
            cookieString.substringAfter(
                StringDecoder.decodeSecondBytes(-754308614, byteArrayOf(), 140278650, -1414932547, -1480754294, false)
            )
        } else {
            cookieString
        }
    }

    /**
     * Writes the lines in list order with url as the domain; an empty list writes nothing.
     */
    override fun openPage(
        url: String,
        paths: List<String>,
        usePrimaryDomain: Boolean,
        useSecondaryDomain: Boolean
    ) {
        for (cookieValue in paths) {
            setCookieWithDomain(url, cookieValue, usePrimaryDomain, useSecondaryDomain)
        }
    }
}
