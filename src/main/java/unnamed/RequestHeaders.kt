/*
 * Builds the outgoing HTTP headers for a request. It first picks a list of header types from the
 * request's host and the current environment, then fills each type from session storage, cookie
 * storage, app data or a StringDecoder constant. addHeaders drives the flow: getRequestHost
 * chooses the list, and resolveScssn and resolveCertKey supply the two values that need lookups.
 * Empty values are skipped before anything reaches the builder. isValidHost and processE2eValue
 * are standalone helpers that test a host against a fixed set and optionally encrypt a JSON body.
 */
package unnamed

import com.quasarix.common.model.storage.AflcmpCstDrmNo
import com.quasarix.core_libs.magicse.model.E2EType
import com.quasarix.network.common.HeaderType
import com.quasarix.network.common.HeaderTypeList
import okhttp3.Request
import org.json.JSONObject

object RequestHeaders {

    @JvmField
    val selfEnvValue: String = StringDecoder.fromBytesThenThreeKeys(byteArrayOf(), -1311029563, 139068819, -1844042517, false)

    @JvmField
    val TAG: String = RequestHeaders::class.java.simpleName

    /**
     * Picks the scssn header value. For matching requests a non-empty scssn cookie is preferred
     * when the request body carries the expected flag; otherwise the stored session value is used.
     */
    private fun resolveScssn(request: Request, lcep: CookieStore, lgvw: SessionStorage2): String {
        val requestUrl = request.url.toString()
        // Only URLs containing this StringDecoder value get the cookie check; every other request
        // falls through to the stored session scssn.
        if (requestUrl.contains(StringDecoder.fromKeyBytesTwoKeys(195369879, byteArrayOf(), -1354205128, -1206509710, false))) {
            val cookieScssn = lcep.resolveUrl(EnvironmentHolder.CardServer.url(), HeaderType.SCSSN.title)
            val body = JsonHelper.bodyToString(request)
            // optString gives an empty string when the key is absent, but JSONObject throws if the
            // body is not a JSON object, so these URLs need a JSON body.
            val bodyValue = JSONObject(body).optString(StringDecoder.fromBytesThenTwoKeys(byteArrayOf(), -1708743328, 601471501, false))
            Logger.log(msg = "$bodyValue")
            if (bodyValue == StringDecoder.fromTwoKeysBytes(2104331666, -876496288, byteArrayOf(), false)) {
                // The cookie wins only when it is non-empty; an empty cookie falls back to the
                // stored session value.
                return if (cookieScssn.isEmpty()) lgvw.getSessionInfo().scssn else cookieScssn
            }
        }
        return lgvw.getSessionInfo().scssn
    }

    private fun resolveCertKey(host: String, aflcmpCstDrmNoList: List<AflcmpCstDrmNo>?): String {
        // Takes the first entry whose dmnNm is a substring of the host, so list order decides
        // between overlapping domains; a null list or no match gives null. For example, host
        // "api.x.com" matches dmnNm "x.com".
        val certKey = aflcmpCstDrmNoList?.find { host.contains(it.dmnNm) }?.cstDrmNo
        Logger.log(TAG, host)
        // With no match, this falls back to the same StringDecoder constant used as the X_TRACE_ID
        // default.
        return certKey ?: StringDecoder.fromTwoKeysBytesTwoKeys(113260721, -128719036, ByteArray(0), -1998063768, 1974956484, false)
    }

    fun addHeaders(
        request: Request,
        builder: Request.Builder,
        userAgent: String,
        lkgv: AppDataStore,
        lgvw: SessionStorage2,
        ljil: SessionStore,
        e2eElgb: String = StringDecoder.fromKeyBytesTwoKeys(-1510416321, byteArrayOf(), 1796515057, -1639972430, false),
        lcep: CookieStore
    ) {
        lkgv.getAccountInfo().loginInfo.aflcmpCstDrmNoList
        val requestHost = getRequestHost(request)
        // The set of headers depends on which server the request goes to
        val headerTypes: MutableList<HeaderType> = when (requestHost) {
            // WCMS and CDN hosts get only the WCMS_CDN list, not COMMON.
            EnvironmentHolder.WcmsServer.host(), EnvironmentHolder.CdnServer.host() -> HeaderTypeList.WCMS_CDN.list.toMutableList()
            EnvironmentHolder.CommonServer.host() -> HeaderTypeList.COMMON.list.toMutableList()
            // The card server gets COMMON followed by CARD; a type present in both lists would be
            // sent twice, since addHeader appends.
            EnvironmentHolder.CardServer.host() -> ArrayList<HeaderType>().apply {
                addAll(HeaderTypeList.COMMON.list)
                addAll(HeaderTypeList.CARD.list)
            }
            else -> HeaderTypeList.COMMON.list.toMutableList()
        }
        if (EnvironmentHolder.currentSystem() == EnvironmentHolder.System.STAGE) {
            // Stage adds LIFE_STAGE types on top of whichever host list was chosen, so this must
            // run after the host selection and before the loop.
            headerTypes.addAll(HeaderTypeList.LIFE_STAGE.list)
        }
        headerTypes.forEach { type ->
            val headerValue = when (type) {
                HeaderType.CONTENT_TYPE -> StringDecoder.fromBytesThenTwoKeys(byteArrayOf(), -1126340947, 1933438817, false)
                HeaderType.X_AUTH_KEY -> lgvw.getHeaderInfo().authKey
                HeaderType.X_REFRESH_KEY -> lgvw.getHeaderInfo().refreshAuthKey
                HeaderType.X_SRN_ID -> lgvw.getHeaderInfo().xSrnId
                HeaderType.SCSSN -> resolveScssn(request, lcep, lgvw)
                HeaderType.X_TRACE_ID -> lgvw.getHeaderInfo().getXTraceID(
                    ljil.getString(
                        StringDecoder.fromThreeKeysBytes(-167416145, 646997779, -1112503747, byteArrayOf(), false),
                        StringDecoder.fromTwoKeysBytesTwoKeys(113260721, -128719036, ByteArray(0), -1998063768, 1974956484, false)
                    )
                )
                HeaderType.X_CERT_KEY -> {
                    val certKey = resolveCertKey(requestHost, lkgv.getAccountInfo().loginInfo.aflcmpCstDrmNoList)
                    // Besides returning the key, this passes the URL and the header title joined
                    // directly to the key into lcep.openPage.
                    lcep.openPage(request.url.toString(), listOf("${type.title}$certKey"), false, false)
                    certKey
                }
                HeaderType.SLF_ENV -> selfEnvValue
                HeaderType.X_ENV_CD -> EnvironmentHolder.currentSystem().serverName
                // The default is the same StringDecoder constant used as the false branch of
                // X_INC_INDV.
                HeaderType.X_MNM_E2E_YN -> e2eElgb
                HeaderType.X_INC_INDV -> if (lgvw.getHeaderInfo().xIncIndv) StringDecoder.fromFourKeysBytes(-1520885091, -1250934729, 281135684, 2051590172, byteArrayOf(), false) else StringDecoder.fromKeyBytesTwoKeys(-1510416321, byteArrayOf(), 1796515057, -1639972430, false)
                HeaderType.USER_AGENT -> userAgent
                HeaderType.CLIENT_TYPE -> StringDecoder.fromKeyBytesKey(-1460453177, byteArrayOf(), -1106214219, false)
                HeaderType.ACCEPT_LANGUAGE -> StringDecoder.fromBytesThenTwoKeys(byteArrayOf(), -67496219, -2059349512, false)
                HeaderType.CONNECTION -> StringDecoder.fromThreeKeysBytes(1139963454, -1327755699, 579628313, byteArrayOf(), false)
                HeaderType.COOKIE -> lcep.resolveTitle(request.url.toString())
            }
            // Empty values, such as a blank authKey, are dropped rather than sent as blank
            // headers.
            if (headerValue.isNotEmpty()) {
                builder.addHeader(type.title, headerValue)
            }
        }
        // This runs after the loop, so for card-server requests it removes the header even if the
        // loop just added it.
        if (requestHost == EnvironmentHolder.CardServer.host()) {
            builder.removeHeader(StringDecoder.fromBytesThenThreeKeys(byteArrayOf(), -207606701, -1795018180, 1930217845, false))
        }
    }

    fun String.isValidHost(): Boolean {
        // This is an exact, case-sensitive match against six StringDecoder values; a substring or
        // a different case fails.
        return this in arrayOf(
            StringDecoder.fromKeyBytesTwoKeys(1218939015, byteArrayOf(), -653780271, 396468581, false),
            StringDecoder.fromTwoKeysBytes(1342467797, -972856801, byteArrayOf(), false),
            StringDecoder.fromKeyBytesKey(-855678233, byteArrayOf(), -1136916111, false),
            StringDecoder.fromThreeKeysBytes(-54758645, 329909616, 1945121840, byteArrayOf(), false),
            StringDecoder.fromTwoKeysBytes(-1477594184, -630356905, byteArrayOf(), false),
            StringDecoder.fromThreeKeysBytes(-1609882824, -1006421549, -338497521, byteArrayOf(), false)
        )
    }

    fun processE2eValue(
        ldgt: E2EKeyManager, jsonData: String, url: String, type: E2EType?
    ): String {
        // An empty input becomes "{}", so the logged and encrypted payload is always JSON object
        // text.
        val finalJsonData = if (jsonData.isEmpty()) JSONObject().toString() else jsonData
        JsonHelper.logJson(finalJsonData)
        // Encrypts only when url equals this exact constant and a type is given; otherwise the
        // JSON is returned unencrypted.
        return if (url == StringDecoder.fromFourKeysBytes(-1520885091, -1250934729, 281135684, 2051590172, byteArrayOf(), false)
                && type != null) {
            ldgt.encrypt(finalJsonData, type)
        } else finalJsonData
    }

    fun getRequestHost(request: Request): String {
        // Returns only okhttp's host name, without scheme, port or path, which is what addHeaders
        // compares against the server hosts.
        return request.url.host
    }
}
