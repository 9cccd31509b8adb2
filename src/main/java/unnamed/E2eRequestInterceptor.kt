/*
 * Rebuilds each outgoing OkHttp request for end-to-end handling. It matches the request host
 * against three system codes to choose an E2E type. It may then start a background token refresh.
 * Next it derives a request token from the key status of the chosen type. The header step and the
 * body step both receive that token and type, and only then is the rebuilt request passed down the
 * chain.
 */
package unnamed

import com.quasarix.common.model.enums.UserAgentTypeList
import com.quasarix.core_libs.magicse.model.E2EType
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Only sessionManager is optional. Four of the dependencies are passed straight into
 * RequestHeaders.addHeaders.
 */
class E2eRequestInterceptor(
    private val userAgentProvider: UserAgentProvider,
    private val cookieStore: AppDataStore,
    private val deviceInfo: SessionStorage2,
    private val authTokenProvider: SessionStore,
    private val payloadEncryptor: E2EKeyManager,
    private val requestSigner: CookieStore,
    private val sessionManager: TokenManager? = null    // null = no background session refresh
) : Interceptor {
    companion object {
        @JvmField
        val logTag = ""
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // The chain's request is obtained through the dispatcher. Later steps build a modified
        // copy of it through newBuilder.
        val used =
            RequestDispatcher.dispatch(chain, RequestDispatcher.PROCEED_CALL, arrayOf<Any?>()) as Request
        val host = RequestHeaders.getRequestHost(used)
        val quasarixHost = SystemNames.defaultProvider.systemCode()

        val checkCall = CallDispatcher.CHECK_CALL

        // Pick the E2E type from the system whose host matches the request host
        var checkResult = CallDispatcher.trace(
            null,
            checkCall,
            arrayOf(host, quasarixHost)
        )
        // The checks run in the order QUASARIX, HPP, EMERGENCY and stop at the first match. A host
        // matching none of the three leaves e2eType null.
        val e2eType: E2EType? = if (checkResult as Boolean) {
            E2EType.QUASARIX
        } else {
            checkResult = CallDispatcher.trace(
                null,
                checkCall,
                arrayOf(host, SystemNames.Hpp.systemCode())
            )

            if (checkResult as Boolean) {
                E2EType.HPP
            } else {
                checkResult = CallDispatcher.trace(
                    null,
                    checkCall,
                    arrayOf(host, SystemNames.Emergency.systemCode())
                )
                if (checkResult as Boolean) E2EType.EMERGENCY else null
            }
        }

        // ++++++++++++++++++++++++ section for refresh session in background ++++++++++++++++++++++++
        sessionManager?.let { manager ->
            if (manager.isRefreshing()) {
                // This runs only while the manager reports it is refreshing. The block is handed
                // to the launch dispatcher rather than invoked here.
                val refreshBlock: suspend CoroutineScope.() -> Unit = {
                    manager.requestToken()
                }
                RequestDispatcher.dispatch(
                    null,
                    RequestDispatcher.LAUNCH_CALL,
                    arrayOf<Any?>(null, refreshBlock, 1, null)
                )
            }
        }
        // ------------------------ section for refresh session in background ------------------------


        val checkResultUrl = UrlDispatcher.dispatchCall(
            RequestDispatcher.dispatch(used, RequestDispatcher.URL_CALL, arrayOf<Any?>()) as HttpUrl,
            UrlDispatcher.HOST_CALL,
            arrayOf<Any?>()
        ) as String
        // A valid host with, say, e2eType HPP yields getKeyStatusYN(HPP). An invalid host or a
        // null type both fall back to the same decoded constant.
        val reqToken = if (RequestHeaders.run { checkResultUrl.isValidHost() }) {
            if (e2eType == null) {
                StringDecoder.decodeAfterOnePlusThree(371853341, byteArrayOf(), -405193597, 1622365206, 1228012125, false)
            } else {
                payloadEncryptor.getKeyStatusYN(e2eType)
            }
        } else StringDecoder.decodeAfterOnePlusThree(371853341, byteArrayOf(), -405193597, 1622365206, 1228012125, false)


        Logger.log(logTag, "intercept: $used")

        val userAgent = userAgentProvider.userAgentFor(UserAgentTypeList.COMMON.list)
        val builder = used.newBuilder()
        RequestHeaders.addHeaders(
            used,
            builder,
            userAgent,
            cookieStore,
            deviceInfo, authTokenProvider,
            reqToken,
            requestSigner
        )

        // The original method is kept. When it equals the decoded constant, the body is null.
        // Otherwise the body text goes through processE2eValue with the same token and type, where
        // the type may be null, and is wrapped with a decoded media type.
        builder.method(
            used.method,
            if (used.method == StringDecoder.decodeAfterOnePlusTwo(83885407, byteArrayOf(), -1335759452, 1458972869, false)) null
            else RequestHeaders.processE2eValue(
                payloadEncryptor,
                JsonHelper.bodyToString(used),
                reqToken,
                e2eType
            ).toRequestBody(
                StringDecoder.decodeAfterThreePlusOne(-2055343593, 1379662615, 1510165196, byteArrayOf(), 1192591434, false)
                    .toMediaTypeOrNull()
            )
        )

        return chain.proceed(builder.build())
    }
}
