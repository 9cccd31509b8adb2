/*
 * Routes external launches into the app: custom-scheme and app links, shortcuts, widget taps and
 * returned data results. It does this by filling the shared ExternalEnterBox fields and then
 * calling enterScheme or starting MainHomeActivity. onCreate, every private method and the public
 * invokeMethod pass a numeric code and arguments to dispatch, which divides the code by a value
 * derived from ConstantProvider.key() and runs the branch matching the remainder. Which branch a
 * method reaches therefore depends on that key at runtime. Branches read the launching intent's
 * action, data URI or query parameters and compare them with strings rebuilt at runtime from the
 * key providers. They pass progress strings to ServiceHolder.service.call and usually finish the
 * activity once routing is done.
 */
package net.ib.android.smcard.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import java.net.URLDecoder

import support.XorSeed
import support.CharDecoder
import support.KeyTable
import support.KeyProvider
import support.KeySource
import support.ToastHelper
import support.show
import support.KeySalt
import support.KeyOffset
import support.CertSessionCleaner
import support.ConstantProvider
import support.ServiceHolder
import support.XorMask
import support.AssetKeyProvider
import support.ShortcutUrlParser
import support.CodePointReader
import support.SessionHelper
import support.SessionState

import org.json.JSONException
import org.json.JSONObject

import net.ib.android.smcard.R
import com.quasarix.main.presentation.views.MainHomeActivity
import net.ib.android.smcard.common.dataclass.ExternalEnterBox
import com.quasarix.util.android.ViewActionUtil
import net.ib.android.smcard.refac.appoption.AppOption
import net.ib.android.smcard.refac.web.MyDataResultListener
import net.ib.android.smcard.solution.selvedex.SelveDexManager

/**
 * Entry activity that routes scheme, app link, shortcut and widget launches.
 */
class SchemeEnterActivity : AppCompatActivity() {

    /**
     * Passes the saved state on as values[0]. The only branch that reads a Bundle is the one that
     * calls super.onCreate, checks the data URI against the known prefix and then runs the
     * initial-launch routing.
     */
    override fun onCreate(savedState: Bundle?) {
        dispatch(765982, savedState)
    }

    /**
     * Each one-line method here only sends a fixed code and its arguments to dispatch and returns
     * dispatch's Any? result. Only isKnownScheme casts that result (to Boolean), so the branch it
     * reaches must return a Boolean or the cast throws.
     */
    private fun handleInitialLaunch() = dispatch(143663)

    /**
     * Checks whether the URI starts with the known scheme prefix.
     */
    private fun isKnownScheme(uri : String) = dispatch(564916, uri) as Boolean

    private fun handleSchemeLink() = dispatch(545777)

    private fun handleSchemeLinkC() = dispatch(229828)

    private fun handleAppLaunch() = dispatch(153241)

    /**
     * The flag arrives as values[0]. Most callers pass false; the query-parameter branch passes on
     * its own caller's flag.
     */
    private fun enterScheme(bool : Boolean) = dispatch(947886, bool)

    /**
     * Called from the action branch with false when the data contains the kakao_scheme string
     * resource, and with true when the data starts with one of the rebuilt prefixes.
     */
    private fun enterDynamic(bool : Boolean) = dispatch(181961, bool)

    private fun handleActionIntent() = dispatch(746830)

    private fun handleSchemeLinkA() = dispatch(526621)

    /**
     * Receives the intent explicitly. The branch that reads values[0] as an Intent uses only its
     * query string, while other branches read the activity's own intent property.
     */
    private fun handleIntent(intent: Intent) = dispatch(248978, intent)

    /**
     * Receives either the text after the marker in the decoded data URI or an empty string when no
     * marker is found. The JSON branch treats the empty string as "enter without an external
     * target".
     */
    private fun handleUrlValue(urlValue: String) = dispatch(555340, urlValue)

    /**
     * Called from the session check when AppOption reports a login but SessionHelper finds no
     * session, after that session has been cleared.
     */
    private fun showLoginRequired() = dispatch(651081)

    /**
     * Public entry into the same branch table. In Kotlin the remainder keeps the dividend's sign,
     * so a negative code gives a remainder of zero or below, matches no numbered branch, falls to
     * else and returns null.
     */
    fun invokeMethod(code: Int, vararg values: Any?): Any? = dispatch(code, *values)

    /**
     * Branches keep no state between calls. They communicate through ExternalEnterBox, the
     * activity's intent, session helpers and nested calls back into dispatch through the
     * forwarding methods. Only the prefix check returns a value; all other paths return null,
     * including remainders 56 and 61 and anything outside the listed ones.
     */
    private fun dispatch(code : Int, vararg values : Any?) : Any? {
        when (code % (0x67230008 xor ConstantProvider.key())) {
            48 -> {
                val urlValue = values[0] as String
                // An empty value still enters the app: the entry kind is set to ENUM_ENTER_NONE
                // and enterScheme(false) runs instead of JSON parsing.
                if (urlValue.isEmpty()) {
                    ExternalEnterBox.enterKind = ExternalEnterBox.EnterKind.ENUM_ENTER_NONE
                    enterScheme(false)
                    return null
                }
                // Only JSONException is caught. Malformed JSON is passed to service.report, and
                // this branch then neither updates ExternalEnterBox nor calls enterScheme.
                try {
                    val json = JSONObject(urlValue)
                    // Every run block of this shape rebuilds a string at runtime. It walks the
                    // source string one code point at a time, converts each through
                    // CharDecoder.toValue, adds or subtracts an amount built from a key provider
                    // and the position index, and converts back with fromValue.
                    val urlKey = run {
                        // toShort().toInt() keeps the low 16 bits and sign-extends them. For
                        // example, a xor result of 0x1ABCD keeps 0xABCD, which becomes -21555 as
                        // an Int.
                        val first = (KeySource.key() xor 0xffffdaed.toInt()).toShort().toInt()
                        val second = (KeySource.key() xor 0xffff99fc.toInt()).toShort().toInt()
                        // The array is sized by UTF-16 char count. If the reader yields one value
                        // per code point, this is always enough, since a code point spans one or
                        // two chars. String(codes, 0, index) then uses only the filled slots.
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val decoder = CharDecoder.of(codePoint)
                            // The shift is (second - first - index), so it falls by one per
                            // position. With first 4 and second 10, index 0 shifts by +6 and index
                            // 2 by +4.
                            codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (first + index) + second)
                            index++
                        }
                        String(codes, 0, index)
                    }
                    // optString returns an empty string for an absent key. A JSON object without
                    // the URL field therefore returns without touching ExternalEnterBox or calling
                    // enterScheme.
                    var url = json.optString(urlKey)
                    if (url.isNullOrEmpty()) {
                        return null
                    }
                    val extraKey = run {
                        val seed = (KeySource.key() xor 0xfffff02e.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val decoder = CharDecoder.of(codePoint)
                            val value = decoder.toValue(codePoint)
                            val keys = KeyTable.keys
                            // KeyTable.keys is cycled by index % keys.size, so with three keys
                            // index 5 uses keys[2]. The table must be non-empty, or the modulo
                            // throws ArithmeticException.
                            codes[index] = decoder.fromValue(value - (keys[index % keys.size].toInt() xor (seed + index)))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    // The extra field is optional. When it is absent or empty, the URL is used
                    // exactly as read.
                    val extra = json.optString(extraKey)
                    if (!extra.isNullOrEmpty()) {
                        val replaceTarget = run {
                            val first = (KeySalt.key() xor 0x1c5b).toShort().toInt()
                            val second = (KeySalt.key() xor 0x6aa5).toShort().toInt()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var index = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.next()
                                val decoder = CharDecoder.of(codePoint)
                                val value = decoder.toValue(codePoint)
                                val keys = KeyTable.keys
                                // first counts twice and second is scaled by the index before the
                                // XOR with the cycled key. The result is added to the source value
                                // rather than subtracted.
                                codes[index] = decoder.fromValue((keys[index % keys.size].toInt() xor (first + first + index * second)) + value)
                                index++
                            }
                            String(codes, 0, index)
                        }
                        val replaceValue = run {
                            val seed = (KeyOffset.key() xor 0xffffae67.toInt()).toShort().toInt()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var index = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.next()
                                val decoder = CharDecoder.of(codePoint)
                                // The offset is three times seed plus the index, added to each
                                // source value.
                                codes[index] = decoder.fromValue(seed + seed + seed + index + decoder.toValue(codePoint))
                                index++
                            }
                            String(codes, 0, index)
                        }
                        // The extra is appended after every occurrence of the target has been
                        // replaced. For URL U and extra E, the stored URL is U followed by the
                        // rewritten E.
                        url = "$url${extra.replace(replaceTarget, replaceValue)}"
                    }
                    val logPrefix = run {
                        val first = (KeyProvider.key() xor 0x3c32).toShort().toInt()
                        val second = (KeyProvider.key() xor 0x6653).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val decoder = CharDecoder.of(codePoint)
                            // The index is multiplied by second and XORed with first before being
                            // added, so the offset does not grow steadily with position.
                            codes[index] = decoder.fromValue((index * second xor first) + decoder.toValue(codePoint))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    // Runs after the extra has been appended, so the string passed to call already
                    // holds the final URL that is about to be stored.
                    ServiceHolder.service.call(logPrefix + url)
                    // Both ExternalEnterBox fields are written before enterScheme runs, so
                    // whatever enterScheme's branch reads sees this launch's kind and URL.
                    ExternalEnterBox.enterKind = ExternalEnterBox.EnterKind.ENUM_ENTER_DYNAMIC
                    ExternalEnterBox.mUrl = url
                    enterScheme(false)
                } catch (e: JSONException) {
                    ServiceHolder.service.report(e)
                }
            }
            49 -> {
                // NEW_TASK with CLEAR_TASK makes MainHomeActivity the root of a fresh task,
                // removing activities already in it. SINGLE_TOP avoids a duplicate if it is
                // already on top.
                val intent = Intent(this, MainHomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK

                // Any exception from CertSessionCleaner.clean is swallowed so the home screen is
                // still started. This branch does not finish the activity itself.
                try {
                    CertSessionCleaner.clean();
                } catch (e : Exception) {

                }
                startActivity(intent)
            }
            50 -> {
                // The prefix is rebuilt on every call; nothing is cached between checks.
                val prefix = run {
                    val first = (AssetKeyProvider.key() xor 0x1a56).toShort().toInt()
                    val second = (AssetKeyProvider.key() xor 0x5f6).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        val value = decoder.toValue(codePoint)
                        val keys = KeyTable.keys
                        codes[index] = decoder.fromValue(value - (keys[index % keys.size].toInt() xor (index * second + first)))
                        index++
                    }
                    String(codes, 0, index)
                }
                // Case-sensitive prefix test on values[0]. A non-String argument fails the cast
                // with ClassCastException.
                return (values[0] as String).startsWith(prefix, false)
            }
            // The URL and text parameters default to empty strings, while the popup parameter
            // stays nullable. A launch without a data URI makes all three absent.
            51 -> {
                // SelvedexEnter를 통한 진입
                val customDataUrl = intent.data?.getQueryParameter(run {
                    val first = (AssetKeyProvider.key() xor 0x1b84).toShort().toInt()
                    val second = (AssetKeyProvider.key() xor 0x385a).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[index] = decoder.fromValue(first + index + decoder.toValue(codePoint) + second)
                        index++
                    }
                    String(codes, 0, index)
                }) ?: "";
                val customResultText = intent.data?.getQueryParameter(run {
                    val seed = (XorMask.key() xor 0xffffa1af.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (seed + seed + index))
                        index++
                    }
                    String(codes, 0, index)
                }) ?: "";
                val customResultPopup = intent.data?.getQueryParameter(run {
                    val seed = (XorSeed.key() xor 0xffffc3de.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (seed xor index))
                        index++
                    }
                    String(codes, 0, index)
                })
                val headerValue = run {
                    val first = (KeySalt.key() xor 0x69af).toShort().toInt()
                    val second = (KeySalt.key() xor 0x4320).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[index] = decoder.fromValue(first + index + decoder.toValue(codePoint) - second)
                        index++
                    }
                    String(codes, 0, index)
                }
                // A missing popup parameter is null and never equals the rebuilt String, so the
                // header is shown only when the parameter is present and matches exactly.
                val showHeader = headerValue == customResultPopup
                // An empty text parameter selects plain ENUM_ENTER_SELVEDEX. Any non-empty text
                // selects the custom kind and is also converted into the view action type below.
                val displayType =
                    if (customResultText.isEmpty()) ExternalEnterBox.EnterKind.ENUM_ENTER_SELVEDEX else ExternalEnterBox.EnterKind.ENUM_ENTER_SELVEDEX_CUSTOM
                ExternalEnterBox.enterKind = displayType
                ExternalEnterBox.mUrl = customDataUrl
                ExternalEnterBox.viewActionType = ViewActionUtil.convertViewActionType(customResultText)
                ExternalEnterBox.showHeader = showHeader

                // enterScheme runs before finish, so the ExternalEnterBox values written above are
                // in place when it executes.
                enterScheme(false)
                finish()
            }
            52 -> {
                // With no data URI, the input is the empty string, and the decode and marker
                // search below work on that.
                val inputUrl = intent.data?.toString() ?: ""
                val charsetName = run {
                    val first = (KeySource.key() xor 0xffffa403.toInt()).toShort().toInt()
                    val second = (KeySource.key() xor 0xffffcaa1.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (first + index) - second)
                        index++
                    }
                    String(codes, 0, index)
                }
                // URLDecoder.decode throws UnsupportedEncodingException for an unknown charset
                // name and IllegalArgumentException for a malformed %-escape. Neither is caught
                // here.
                val decodedInputUrl = URLDecoder.decode(inputUrl, charsetName)
                val urlLogPrefix = run {
                    val seed = (KeySource.key() xor 0xfffffc79.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[index] = decoder.fromValue(seed + seed + index + decoder.toValue(codePoint))
                        index++
                    }
                    String(codes, 0, index)
                }
                // The full decoded URI is handed over before the marker search, so the string
                // passed to call matches the input that is searched.
                ServiceHolder.service.call(urlLogPrefix + decodedInputUrl)
                val valueMarker = run {
                    val seed = (ConstantProvider.key() xor 0x1f8c).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        val value = decoder.toValue(codePoint)
                        val keys = KeyTable.keys
                        codes[index] = decoder.fromValue((keys[index % keys.size].toInt() xor (seed + seed + index)) + value)
                        index++
                    }
                    String(codes, 0, index)
                }
                // indexOf finds the first occurrence only and returns -1 when the marker is
                // absent.
                val markerIndex = decodedInputUrl.indexOf(valueMarker)
                val indexLogPrefix = run {
                    val seed = (XorMask.key() xor 0xffffdf99.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[index] = decoder.fromValue((seed xor index) + decoder.toValue(codePoint))
                        index++
                    }
                    String(codes, 0, index)
                }
                ServiceHolder.service.call(indexLogPrefix + markerIndex)

                // With no marker, handleUrlValue receives an empty string, and that branch sets
                // ENUM_ENTER_NONE and still calls enterScheme(false).
                if (markerIndex < 0) {
                    handleUrlValue("")
                } else {
                    // The value starts five characters past the marker's start; a marker at index
                    // 10 gives a value from index 15 to the end. At least five characters must
                    // remain from the marker onward, or substring throws.
                    val urlValue = decodedInputUrl.substring(markerIndex + 5, decodedInputUrl.length)
                    val valueLogPrefix = run {
                        val first = (AssetKeyProvider.key() xor 0x6161).toShort().toInt()
                        val second = (AssetKeyProvider.key() xor 0x1285).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val decoder = CharDecoder.of(codePoint)
                            codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (first + index) + second)
                            index++
                        }
                        String(codes, 0, index)
                    }
                    ServiceHolder.service.call(valueLogPrefix + urlValue)
                    handleUrlValue(urlValue)
                }
                // The activity finishes on both paths, after handleUrlValue has run synchronously.
                finish()
            }
            53 -> {
                // A launch with a null or empty action finishes at once, before any data is
                // examined.
                if (intent.action.isNullOrEmpty()) {
                    finish()
                    return null;
                }

                // A string template turns a null URI into the text "null", so later substring and
                // prefix tests never see a Kotlin null.
                var dataString = "${intent.data}";
                // The expected launch action is the package name followed by a rebuilt suffix, so
                // it changes with the application ID.
                val launchAction = packageName + run {
                    val seed = (ConstantProvider.key() xor 0x6398).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        val value = decoder.toValue(codePoint)
                        val keys = KeyTable.keys
                        codes[index] = decoder.fromValue(value - (keys[index % keys.size].toInt() xor (seed + index)))
                        index++
                    }
                    String(codes, 0, index)
                }
                // A match routes to handleAppLaunch and returns before the widget and data tests.
                if (launchAction == intent?.action) {
                    handleAppLaunch();
                    return null
                }
                val currentAction = intent.action
                val widgetAction = run {
                    val seed = (KeyProvider.key() xor 0x2b8b).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[index] = decoder.fromValue(seed + index + decoder.toValue(codePoint))
                        index++
                    }
                    String(codes, 0, index)
                }
                // The tests run in order and the first match wins. The action check comes first,
                // then the kakao_scheme substring, then four prefix checks. A data URI that both
                // contains the kakao string and starts with a listed prefix goes to
                // enterDynamic(false).
                if (currentAction == widgetAction) {
                    handleActionIntent()
                } else if (dataString.contains(getString(R.string.kakao_scheme))) {
                    enterDynamic(false);
                } else if (dataString.startsWith(run {
                        val seed = (XorMask.key() xor 0xffff9bef.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val decoder = CharDecoder.of(codePoint)
                            codes[index] = decoder.fromValue(seed + seed + seed + index + decoder.toValue(codePoint))
                            index++
                        }
                        String(codes, 0, index)
                    }, false)) {
                    handleSchemeLinkC();
                } else if (dataString.startsWith(run {
                        val first = (AssetKeyProvider.key() xor 0xb8a).toShort().toInt()
                        val second = (AssetKeyProvider.key() xor 0x1d59).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val decoder = CharDecoder.of(codePoint)
                            codes[index] = decoder.fromValue((index * second xor first) + decoder.toValue(codePoint))
                            index++
                        }
                        String(codes, 0, index)
                    }, false)) {
                    enterDynamic(true);
                } else if (dataString.startsWith(run {
                        val seed = (KeyProvider.key() xor 0x30c3).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val decoder = CharDecoder.of(codePoint)
                            codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (seed + seed + seed + index))
                            index++
                        }
                        String(codes, 0, index)
                    }, false)) {
                    handleSchemeLinkA()
                } else if (dataString.startsWith(run {
                        val first = (KeyOffset.key() xor 0xffffede8.toInt()).toShort().toInt()
                        val second = (KeyOffset.key() xor 0xffff8592.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val decoder = CharDecoder.of(codePoint)
                            val value = decoder.toValue(codePoint)
                            val keys = KeyTable.keys
                            codes[index] = decoder.fromValue(value - (keys[index % keys.size].toInt() xor (index * second + first)))
                            index++
                        }
                        String(codes, 0, index)
                    }, false)) {
                    // Last case. If no test matches, this branch does nothing more and does not
                    // finish the activity.
                    handleIntent(intent);
                }
            }
            54 -> {
                // Only the query part of the passed intent is used, or an empty string when that
                // intent has no data or no query. The activity then finishes.
                val resultIntent = values[0] as Intent
                MyDataResultListener.onReceiveResult(resultIntent.data?.query ?: "");
                finish()
            }
            55 -> {

                // The same flag goes to enterScheme on the data path and to ToastHelper on the
                // not-logged-in path.
                val sentinel = values[0] as Boolean
                // Each parameter falls back to an empty string when absent or when the intent has
                // no data. The url parameter is only passed to call and is never stored.
                var url = intent.data?.getQueryParameter(run {
                    val seed = (KeyProvider.key() xor 0x687a).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (seed + seed + index))
                        index++
                    }
                    String(codes, 0, index)
                }) ?: ""
                var text = intent.data?.getQueryParameter(run {
                    val seed = (KeyProvider.key() xor 0x6e66).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (seed xor index))
                        index++
                    }
                    String(codes, 0, index)
                }) ?: ""
                var data = intent.data?.getQueryParameter(run {
                    val first = (AssetKeyProvider.key() xor 0x4e71).toShort().toInt()
                    val second = (AssetKeyProvider.key() xor 0x28f1).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[index] = decoder.fromValue(first + index + decoder.toValue(codePoint) - second)
                        index++
                    }
                    String(codes, 0, index)
                }) ?: ""

                val urlLogPrefix = run {
                    val first = (XorSeed.key() xor 0xffffed19.toInt()).toShort().toInt()
                    val second = (XorSeed.key() xor 0xffff9ade.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (first + index) - second)
                        index++
                    }
                    String(codes, 0, index)
                }
                // All three values are passed to call, even empty ones, before the routing
                // decision.
                ServiceHolder.service.call(urlLogPrefix + url);
                val textLogPrefix = run {
                    val seed = (KeySource.key() xor 0xffffa34f.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[index] = decoder.fromValue(seed + seed + index + decoder.toValue(codePoint))
                        index++
                    }
                    String(codes, 0, index)
                }
                ServiceHolder.service.call(textLogPrefix + text);
                val dataLogPrefix = run {
                    val seed = (KeyProvider.key() xor 0x47f3).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (seed + index))
                        index++
                    }
                    String(codes, 0, index)
                }
                ServiceHolder.service.call(dataLogPrefix + data)

                // Either non-empty text or non-empty data is enough. text becomes mUrl and data
                // goes to ExternalEnterBox.gnB, and an empty one of the two is stored as empty.
                if (text.isNotEmpty() || data.isNotEmpty()) {
                    ExternalEnterBox.enterKind = ExternalEnterBox.EnterKind.ENUM_ENTER_SCHEME
                    ExternalEnterBox.mUrl = text
                    ExternalEnterBox.gnB = data

                    enterScheme(sentinel)
                    finish()
                } else {
                    // With neither value present, the session is cleared, the login state reset
                    // and a toast shown, but only when AppOption reports no login. The activity
                    // finishes in both cases.
                    if (!AppOption.getInstance().isLogin)  {
                        SessionHelper.clearSession(this)
                        SessionState.loginState().value = null
                        ToastHelper.show(this,sentinel)
                    }
                    finish()
                }
            }
            57 -> {
                ExternalEnterBox.enterKind = ExternalEnterBox.EnterKind.ENUM_ENTER_SHORTCUT
                // The shortcut URL comes entirely from ShortcutUrlParser. It receives intent.data,
                // which may be null.
                ExternalEnterBox.mUrl = ShortcutUrlParser.parseShortcut(intent.data)
                enterScheme(false)
                finish()
            }
            58 -> {
                ExternalEnterBox.enterKind = ExternalEnterBox.EnterKind.ENUM_ENTER_WIDGET
                // The widget target is a fixed rebuilt string, not taken from the intent.
                ExternalEnterBox.mUrl = run {
                    val seed = (XorSeed.key() xor 0xffff87a9.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        val value = decoder.toValue(codePoint)
                        val keys = KeyTable.keys
                        codes[index] = decoder.fromValue((keys[index % keys.size].toInt() xor (seed + seed + index)) + value)
                        index++
                    }
                    String(codes, 0, index)
                }
                enterScheme(false)
                finish()
            }
            59 -> {
                // A rebuilt string is passed to call first. setDeepLinkEvent then runs before
                // onResume, and this branch leaves the activity open.
                ServiceHolder.service.call(run {
                    val seed = (KeyOffset.key() xor 0xffff814a.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[index] = decoder.fromValue((seed xor index) + decoder.toValue(codePoint))
                        index++
                    }
                    String(codes, 0, index)
                })
                SelveDexManager.setDeepLinkEvent(this)
                SelveDexManager.onResume(this)
            }
            60 -> {
                // The flag is given only to ToastHelper. It plays no part in the session decision.
                val mustLogin = values[0] as Boolean
                val hasSession = SessionHelper.hasSession(this)
                // A logged-in flag without a stored session clears the session, asks for login and
                // returns early, skipping the login-state reset and the toast.
                if (AppOption.getInstance().isLogin && !hasSession) {
                    SessionHelper.clearSession(this)
                    showLoginRequired();
                    return null
                }
                // Otherwise the session is cleared even when one exists, the observed login state
                // is set to null and the toast is shown.
                SessionHelper.clearSession(this)
                SessionState.loginState().value = null
                ToastHelper.show(this, mustLogin)
            }
            62 -> {
                // super.onCreate runs before any intent handling, as AppCompatActivity requires
                // before further setup.
                super.onCreate(values[0] as Bundle?)
                // A null data URI becomes the text "null" and is tested like any other string.
                if (isKnownScheme("${intent.data}")) {
                    handleSchemeLink()
                }
                // The initial-launch routing runs whether or not the prefix matched, so a matching
                // link is handled by both paths in turn.
                handleInitialLaunch()
            }
            else -> return null
        }
        return null
    }

    companion object {
        const val INITIAL_CODE = 0
    }
}
