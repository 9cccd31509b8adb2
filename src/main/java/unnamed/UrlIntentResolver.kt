/*
 * Maps a URL coming from a WebView to an Intent and launches it. If that fails, it tries a
 * rewritten link, or else does nothing. handleUrl is the entry point. It calls resolveIntent,
 * which tests the URL against an ordered chain of substring and prefix checks. The result is one
 * of: a view intent, an intent-URI intent, an app-store page intent, or an empty Intent returned
 * after closing the WebView or finishing the Activity. An intent counts as launchable only if it
 * carries a data string. Otherwise, unless the call is a redirect, buildFallbackIntent asks the
 * injected OutLinkManager whether the link should be replaced.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.core.net.toUri
import com.quasarix.web.views.BaseWebViewModel
import java.net.URLDecoder
import javax.inject.Inject

/**
 * Resolves and launches intents for WebView URLs. eventTracker writes out-link log lines and
 * decides and builds replacement links. sessionState is only touched to set its notified flag when
 * an intent URI has one particular scheme.
 */
class UrlIntentResolver @Inject constructor(
    private val eventTracker: OutLinkManager,
    private val sessionState: ApcPreferences
) {

    /**
     * 실행 가능한 URL로부터 적절한 Intent을 만들어 반환합니다.
     *
     * @param activity 현재 Activity
     * @param model WebView 뷰모델
     * @param webView 현재 WebView
     * @param url 원본 URL
     * @return 생성된 Intent 또는 null
     */
    fun resolveIntent(
        activity: Activity,
        model: BaseWebViewModel,
        webView: WebView? = null,
        url: String,
    ): Intent? {
        // Every URL is logged before any branch is chosen, including empty ones.
        LogUtil.d(msg = "dispatch : $url")
        // Branches are tried top to bottom and the first match wins. A URL containing the first
        // substring is therefore handled there even if it also starts with a later prefix. Most
        // branches run inside runCatching, so a parse or decode exception becomes a null result
        // instead of propagating.
        return when {
            url.isEmpty() -> {
                LogUtil.d(msg = STLcnt.STLcoo(1250355885, byteArrayOf(), -1659275721, 428003345, -1752169723, false))
                null
            }
            url.contains(STLcnt.STLcoq(2045058784, 49659229, -1287556346, byteArrayOf(), -122943034, false)) -> runCatching {
                Intent(STLcnt.STLcoi(879241792, 2042786001, byteArrayOf(), false), Uri.parse(url))
            }.getOrNull()
            url.contains(STLcnt.STLcoq(933191331, 669406235, -559543580, byteArrayOf(), 1219279511, false)) || url.endsWith(STLcnt.STLcoh(1170263375, byteArrayOf(), -1060713969, false))
            -> runCatching {
                Intent(STLcnt.STLcoi(879241792, 2042786001, byteArrayOf(), false), Uri.parse(url))
            }.getOrNull()
            url.startsWith(STLcnt.STLcoh(-1738129230, byteArrayOf(), 177600391, false)) -> runCatching {
                // Clearing component and selector drops any explicit target named in the intent
                // URI. Adding CATEGORY_BROWSABLE limits resolution to activities whose filters
                // declare that category.
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                    component = null
                    selector = null
                    addCategory(Intent.CATEGORY_BROWSABLE)
                }
            }.getOrNull()
            // Either the URL is split and its second piece is URL-decoded into an extra, or the
            // whole URL becomes the data. This branch uses a different action string from the
            // common one used by most other branches.
            url.startsWith(STLcnt.STLcon(byteArrayOf(), 1837235854, -1144563907, 420581400, 1539940963, false)) -> runCatching {
                if (url.contains(STLcnt.STLcop(-1521879084, 1477975069, byteArrayOf(), -788525969, 280442714, false))) {
                    val new = url.split(*arrayOf<String>())
                    val scheme = new[0]
                    val param = URLDecoder.decode(
                        new[1],
                        STLcnt.STLcop(1660580578, 1634297154, byteArrayOf(), 992180418, -703385722, false)
                    )
                    val intent = Intent(STLcnt.STLcoi(1334167764, -1249060861, byteArrayOf(), false), Uri.parse(scheme))
                    intent.putExtra(STLcnt.STLcoi(-1567298854, -1221584075, byteArrayOf(), false), param)
                    intent
                } else {
                    Intent(STLcnt.STLcoi(1334167764, -1249060861, byteArrayOf(), false), Uri.parse(url))
                }
            }.getOrNull()
            url.startsWith(STLcnt.STLcom(-1395603333, 322333327, -1264391965, byteArrayOf(), false)) ||
            url.startsWith(STLcnt.STLcoh(-940254819, byteArrayOf(), 1630542480, false)) ||
            url.startsWith(STLcnt.STLcol(-1529916651, -1775383782, byteArrayOf(), 909018028, false)) ||
            url.startsWith(STLcnt.STLcol(-493963686, 1851585694, byteArrayOf(), -81028488, false)) -> runCatching {
                // Removes the first match of the same pattern string that the intent-URI branch
                // below tests as a prefix. The match is replaced with the value used elsewhere as
                // the null fallback.
                val urlSchemeRemoved = Regex(STLcnt.STLcoi(-819884771, -1029494274, byteArrayOf(), false))
                    .replaceFirst(url, STLcnt.STLcop(781728941, -878386965, byteArrayOf(), -1784968531, -516763286, false))

                // A non-null launch intent from the package manager is the only installed check
                // used here. When it is null, the user is sent to that package's store details
                // page instead.
                if (activity.getPackageManager()
                            .getLaunchIntentForPackage(AppPackages.PackageName.KAKAO.code) != null
                    ) {
                    Intent(STLcnt.STLcoi(879241792, 2042786001, byteArrayOf(), false), Uri.parse(urlSchemeRemoved))
                } else {
                    Intent(STLcnt.STLcoi(879241792, 2042786001, byteArrayOf(), false)).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        data =
                            ("market://details?id=" + AppPackages.PackageName.KAKAO.code).toUri()
                    }
                }
            }.getOrNull()

            url.startsWith(STLcnt.STLcoj(byteArrayOf(), -2012504086, -1439738764, -310276066, false)) -> runCatching {
                if (activity.getPackageManager().getLaunchIntentForPackage(AppPackages.PackageName.NAVER.code) != null) {
                    // If parseUri throws, runCatching makes the whole branch null rather than
                    // falling through to the market intent. The market intent is used only when
                    // the package has no launch intent, or when the elvis operator sees null.
                    Intent.parseUri(url, Intent.URI_INTENT_SCHEME)?.apply {
                        component = null
                        selector = null
                        addCategory(Intent.CATEGORY_BROWSABLE)
                    } ?: intentWithMarket(AppPackages.PackageName.NAVER.code)
                } else {
                    intentWithMarket(AppPackages.PackageName.NAVER.code)
                }
            }.getOrNull()

            url.startsWith(STLcnt.STLcoi(-819884771, -1029494274, byteArrayOf(), false)) -> runCatching {
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                intent.component = null
                intent.selector = null
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // The page URL decides the route: if it passes isAllowedScheme, only the parsed
                // data is relaunched in a new task. With allowedSchemes declared as an empty list,
                // that check is false for every input, so the installed-package path runs.
                val originURL = webView?.url ?: STLcnt.STLcop(781728941, -878386965, byteArrayOf(), -1784968531, -516763286, false)
                if (isAllowedScheme(originURL)) {
                    Intent(STLcnt.STLcoi(879241792, 2042786001, byteArrayOf(), false), intent.dataString?.toUri()).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                } else {
                    // Setting the notified flag happens before the install check, so it is
                    // recorded even when the user is sent to the store.
                    if (intent.scheme == STLcnt.STLcoi(540829212, 784837986, byteArrayOf(), false)) {
                        sessionState.setNotified(true)
                    }
                    // 설치된 앱에서 해당 패키지를 조회
                    val installed = activity.packageManager.getLaunchIntentForPackage(
                            intent.`package` ?: STLcnt.STLcop(781728941, -878386965, byteArrayOf(), -1784968531, -516763286, false)
                        ) != null

                    // When the intent names no package, the fallback value is both queried as a
                    // package and placed after id= in the store link.
                    if (!installed) {
                        // 스토어로 이동
                        Intent(STLcnt.STLcoi(879241792, 2042786001, byteArrayOf(), false)).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            data = "market://details?id=${intent.`package`
                                ?: STLcnt.STLcop(781728941, -878386965, byteArrayOf(), -1784968531, -516763286, false)}".toUri()
                        }
                    } else {
                        intent
                    }
                }
            }.getOrNull()

            url.startsWith(STLcnt.STLcop(877101645, 1282152165, byteArrayOf(), -1216505600, 924013834, false)) -> runCatching {
                Intent(STLcnt.STLcoi(879241792, 2042786001, byteArrayOf(), false), Uri.parse(url))
            }.getOrNull()
            url.startsWith(STLcnt.STLcop(-188085558, -130577207, byteArrayOf(), -1511716158, -807573389, false)) -> runCatching {
                Intent(STLcnt.STLcoi(1334167764, -1249060861, byteArrayOf(), false), Uri.parse(url))
            }.getOrNull()
            url.startsWith(STLcnt.STLcop(-1968744488, -81336517, byteArrayOf(), 141525255, -13965293, false)) -> runCatching {
                // Launches the package directly when it has a launch intent. Otherwise it returns
                // a store details intent. Either result has a data string or a component, and
                // handleUrl starts it only if dataString is non-null.
                val intentC = activity.packageManager.getLaunchIntentForPackage(
                    AppPackages.PackageName.APPCARD.code
                ) ?: Intent(STLcnt.STLcoi(879241792, 2042786001, byteArrayOf(), false)).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    data = ("market://details?id=" + AppPackages.PackageName.APPCARD.code).toUri()
                }
                intentC
            }.getOrNull()
            url.contains(STLcnt.STLcol(-441983157, -2037554292, byteArrayOf(), -2016242787, false)) -> {
                // Closes the WebView and returns an empty Intent. Its dataString is null, so
                // handleUrl does not start it and tries the fallback unless isRedirect is set.
                model.removeWebView(webView)
                Intent()
            }
            url.contains(STLcnt.STLcoj(byteArrayOf(), 317531093, -694397385, -103206951, false)) -> runCatching {
                // The whole URL is decoded before parsing, so an encoded scheme separator becomes
                // visible to toUri. Only a scheme exactly equal to the tested string produces an
                // intent. Containing it elsewhere gives null.
                val decoded = URLDecoder.decode(url, STLcnt.STLcoi(-1872711641, 1617812909, byteArrayOf(), false))

                val uri: Uri = decoded.toUri()
                val scheme: String? = uri.scheme

                if (scheme == STLcnt.STLcoj(byteArrayOf(), 317531093, -694397385, -103206951, false)) {
                    // The log line has the form scheme|webUrl|<page url>|linkUrl|<raw url>, using
                    // the undecoded URL.
                    eventTracker.writeOutLinkLog("scheme|webUrl|${webView?.url
                    ?: STLcnt.STLcop(781728941, -878386965, byteArrayOf(), -1784968531, -516763286, false)}|linkUrl|$url")
                    val openUrl = uri.getQueryParameter(STLcnt.STLcoq(1223808225, -707801272, -307090948, byteArrayOf(), 864675656, false))
                        ?: STLcnt.STLcop(781728941, -878386965, byteArrayOf(), -1784968531, -516763286, false)

                    // The first query parameter is preferred. If it is missing (replaced by the
                    // fallback value) or empty, the second parameter is used. If both are absent,
                    // target is null, the Intent has no data, and handleUrl treats it as
                    // unhandled.
                    val target = openUrl.ifEmpty {
                        uri.getQueryParameter(STLcnt.STLcor(-1685791498, 594529186, 398856704, -157913122, byteArrayOf(), false))
                    }
                    Intent(STLcnt.STLcoi(879241792, 2042786001, byteArrayOf(), false), target?.toUri())
                } else {
                    null
                }
            }.getOrNull()
            url.startsWith(STLcnt.STLcok(2098724501, byteArrayOf(), -217751790, -1262269117, false)) -> {
                // Finishes the Activity and returns an empty Intent. handleUrl will not start it,
                // but it may still try the fallback link.
                activity.finish()
                Intent()
            }
            url.startsWith(STLcnt.STLcoi(834744684, 1424464705, byteArrayOf(), false)) -> null

            // URLs with either prefix open externally only when they contain one of the listed
            // substrings. Any other such URL logs the same message as the empty-URL case and
            // returns null.
            url.startsWith(STLcnt.STLcoi(1989432852, -1634113989, byteArrayOf(), false)) || url.startsWith(STLcnt.STLcor(1153747711, 1558161586, -1746674919, -1657056700, byteArrayOf(), false)) -> {
                when {
                    url.contains(STLcnt.STLcop(-1609779655, -1268376501, byteArrayOf(), -2147416714, 1950809198, false)) ||
                            url.contains(STLcnt.STLcok(-1550740319, byteArrayOf(), -895779731, 1788603534, false)) ||
                            url.contains(STLcnt.STLcoi(-1609875424, 1598585358, byteArrayOf(), false))
                    -> runCatching {
                        Intent(STLcnt.STLcoi(879241792, 2042786001, byteArrayOf(), false), Uri.parse(url))
                    }.getOrNull()
                    url.contains(STLcnt.STLcoj(byteArrayOf(), -231621014, 1445553376, -1454028234, false)) -> runCatching {
                        Intent(STLcnt.STLcoi(879241792, 2042786001, byteArrayOf(), false), Uri.parse(url))
                    }.getOrNull()
                    else -> {
                        LogUtil.d(msg = STLcnt.STLcoo(1250355885, byteArrayOf(), -1659275721, 428003345, -1752169723, false))
                        null
                    }
                }
            }

            else -> runCatching {
                // Any URL no earlier branch claimed is logged in the same pipe-separated out-link
                // format and opened with the common action.
                eventTracker.writeOutLinkLog("scheme|webUrl|${webView?.url
                ?: STLcnt.STLcop(781728941, -878386965, byteArrayOf(), -1784968531, -516763286, false)}|linkUrl|$url")
                Intent(STLcnt.STLcoi(879241792, 2042786001, byteArrayOf(), false), Uri.parse(url))
            }.getOrNull()
        }
    }

    /**
     * 리다이렉트 URL을 기반으로 새 Intent을 만들어 반환합니다.
     *
     * @param webView 현재 WebView
     * @param url 리다이렉트된 URL
     * @return 새 Intent 또는 null
     */
    fun buildFallbackIntent(webView: WebView, url: String): Intent? {
        // The current page URL has one trailing character removed by stripSuffix before
        // comparison. A redirect to the page itself, or to an empty or blank URL, yields null
        // before OutLinkManager is consulted.
        val originalUrl = stripSuffix(webView.url)
        if (url.isBlank()) return null
        if (url == originalUrl) return null

        // The replacement is built only after checkOutLink approves this pair of original and
        // target URLs.
        if (!eventTracker.checkOutLink(originalUrl, url)) return null

        val replaced = eventTracker.replaceWithOutLink(originalUrl, url)

        return Intent(STLcnt.STLcoi(879241792, 2042786001, byteArrayOf(), false), replaced.toUri())
    }

    /**
     * WebView URL 끝 문자열 제거 유틸
     */
    private fun stripSuffix(original: String?): String {
        val base = original
            ?: STLcnt.STLcop(781728941, -878386965, byteArrayOf(), -1784968531, -516763286, false)

        // Exactly one character is dropped, and only when the marker is found at the final index.
        // For a 10-character URL with the marker at index 9, the first 9 characters are returned.
        // An empty base has lastIndex of -1, which the >= 0 guard keeps from reaching substring.
        val startLoc = base.lastIndexOf(STLcnt.STLcog(byteArrayOf(), -102553932, 1738403433, false))
        if (startLoc == base.lastIndex && base.lastIndex >= 0) {
            return base.substring(0, base.lastIndex)
        }

        return base
    }

    /**
     * URL에 맞는 Intent로 Activity를 실행하고 처리 여부를 반환합니다.
     *
     * @param activity 현재 Activity
     * @param model WebView 뷰모델
     * @param url 원본 URL
     * @param webView 현재 WebView
     * @param isRedirect true이면 대체 Intent를 만들지 않음
     * @return 처리했으면 true
     */
    fun handleUrl(
        activity: Activity,
        model: BaseWebViewModel,
        url: String,
        webView: WebView,
        isRedirect: Boolean = false,
    ): Boolean {
        val context = activity
        val _url = url

        val reqIntent = resolveIntent(context, model, webView, _url)

        // An intent without a data string is treated as unresolved even if non-null. This covers
        // the empty Intents returned after removing the WebView or finishing the Activity.
        if (reqIntent != null && reqIntent.dataString != null) {
            context.startActivity(reqIntent)

            // After launching, a URL containing the first substring checked in resolveIntent also
            // closes its WebView. This happens only on the launched path.
            if (url.contains(STLcnt.STLcoq(2045058784, 49659229, -1287556346, byteArrayOf(), -122943034, false))) {
                model.removeWebView(webView)
            }

            return true
        } else {
            // Redirect callers get false here without any out-link replacement being attempted.
            if (isRedirect) return false
            val fallbackIntent = buildFallbackIntent(webView, _url)
            if (fallbackIntent != null) {
                context.startActivity(fallbackIntent)
                return true
            } else {
                return false
            }
        }
    }

    /**
     * URL에 지정된 문자열이 포함되어 있으면 Activity를 종료합니다.
     *
     * @param activity 현재 Activity
     * @param url 원본 URL
     * @return 종료했으면 true
     */
    fun launchIfHandled(
        activity: Activity,
        url: String
    ): Boolean {
        // Finishing the Activity is the whole effect. True only reports that the URL contained the
        // marker.
        return if (url.contains(STLcnt.STLcon(byteArrayOf(), -1142164618, -1077219159, -1991233950, 26475896, false))) {
            activity.finish()
            true
        } else {
            false
        }
    }

    // ---------- URL 파라미터 확장 ----------
    /**
     * URL에 이미 포함되지 않은 파라미터를 덧붙여 반환합니다.
     *
     * @param url 원본 URL
     * @param map 파라미터 맵
     * @return 확장된 URL
     */
    fun appendParams(
        url: String,
        map: Map<String, Any>
    ): String {
        // Keys are filtered by plain substring search over the entire URL. For example, key "a" is
        // skipped for any URL containing the letter a anywhere, including its path. Kept entries
        // are joined as key=value with "&". An empty map, or one whose keys are all filtered out,
        // leaves reduce empty, so orElse supplies the fallback value.
        val query = map.entries
            .stream()
            .filter { !url.contains(it.key) }
            .map { "${it.key}=${it.value}" }
            .reduce { a, b -> "$a&$b" }
            .orElse(STLcnt.STLcop(781728941, -878386965, byteArrayOf(), -1784968531, -516763286, false))

        // The separator is "&" when the URL already contains the checked marker and "?" otherwise.
        // For example, "u" with {k=1} becomes "u?k=1" if the marker is absent.
        return if (query.isNotEmpty()) {
            "$url${
                if (url.contains(STLcnt.STLcoo(1702496233, byteArrayOf(), 1072904548, -1086375067, -1121665321, false))) {
                    "&"
                } else {
                    "?"
                }
            }$query"
        } else {
            url
        }
    }

    /**
     * URL에 허용 목록의 항목이 포함되어 있는지 확인합니다.
     *
     * @param scheme 확인할 URL
     * @return 포함 여부
     */
    fun isAllowedScheme(scheme: String): Boolean {
        // Returns true when any allowed entry occurs as a substring anywhere in the given URL, not
        // only in its scheme. It returns false whenever the list is empty.
        return (allowedSchemes.any { scheme.contains(it) })
    }

    // 스토어의 앱 상세 화면으로 이동하는 Intent
    private fun intentWithMarket(packageName: String): Intent {
        // Store details intent for the given package, started in a new task.
        return Intent(STLcnt.STLcoi(879241792, 2042786001, byteArrayOf(), false)).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = "market://details?id=$packageName".toUri()
        }
    }

    /**
     * 제공자가 반환한 문자열이 URL에 포함되어 있는지 확인
     *
     * @return 포함되어 있으면 true, 아니면 false
     */
    fun String.isSafeUrl(): Boolean {
        // The provider is cast to SystemNameProvider, so a provider of another type throws
        // ClassCastException. The receiver passes when it contains the returned name as a
        // substring.
        val pattern = (SystemNameHolder.holder.provider as SystemNameProvider).systemName()
        return this.contains(pattern)
    }

    companion object {
        private val pathSeparator = STLcnt.STLcom(1814563391, 73525157, -390268241, byteArrayOf(), false)
        private val queryJoiner = STLcnt.STLcon(byteArrayOf(), 235328916, 996863377, 389504452, -1239958143, false)

        /**
         * Holds the same value as the substring checked by the first contains branch of
         * resolveIntent and by handleUrl.
         */
        private val emptyMarker: String = STLcnt.STLcoq(2045058784, 49659229, -1287556346, byteArrayOf(), -122943034, false)

        /**
         * 허용된 URL 스킴 목록
         */
        val allowedSchemes = listOf<String>()

        /**
         * Mutable shared flag on the companion, so one value is seen by every instance.
         */
        var guardActive: Boolean = false
    }
}
