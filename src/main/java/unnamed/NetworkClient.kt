/*
 * Builds the OkHttp and Retrofit stack behind initApi, which stays unset until initService runs.
 * Each outgoing request passes through headerInterceptor, then requestInterceptor, then a
 * DecryptInterceptor that shares the same E2EKeyManager. requestInterceptor refreshes the session
 * timer, adds two headers (one carrying the user agent from buildUserAgent) and replaces the body
 * with its E2E-encrypted form. The built client goes through SdkInitializer.configureClient before
 * Retrofit wraps it.
 */
package unnamed

import android.app.Application
import android.os.Build
import com.belrelor.appcard.data.cookie.ApcCookieJar
import com.quasarix.core_libs.magicse.model.E2EType
import com.quasarix.monimopay.data.api.InitApiInterface
import com.quasarix.util.android.AppUtil
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * All collaborators are injected, and the single cookie jar is attached to every client that
 * createRetrofit builds.
 */
class NetworkClient @Inject constructor(
    private val application: Application,
    private val appPreferenceStore: AppPreferenceStore,
    private val cookieJar: ApcCookieJar,
    private val e2eKeyManager: E2EKeyManager,
    private val sessionTimer: SessionTimer,
    private val sdkInitializer: SdkInitializer
) {

    /**
     * Reading this before initService throws UninitializedPropertyAccessException, and each later
     * initService call replaces it with a new service.
     */
    lateinit var initApi: InitApiInterface

    companion object {
         /**
          * In seconds; used for both the connect and the write timeout.
          */
         const val CONNECT_TIMEOUT = 30L
         const val READ_TIMEOUT = 30L

        @JvmField
        val PRESET_TEXT_1: String = STLcnt.STLcon(byteArrayOf(), 49256422, -1458918734, -451833142, 282523892, false)

        @JvmField
        val PRESET_TEXT_2: String = STLcnt.STLcoo(1109452029, byteArrayOf(), 1590856919, -974589336, 191898130, false)

        @JvmField
        val PRESET_TEXT_3: String = STLcnt.STLcon(byteArrayOf(), 1345949804, 1213664306, 2083906721, 853529199, false)

        @JvmField
        val PRESET_TEXT_4: String = STLcnt.STLcop(2013836883, 1423565713, byteArrayOf(), -1220745712, -156573429, false)

        @JvmField
        val PRESET_TEXT_5: String = STLcnt.STLcoo(1056187025, byteArrayOf(), 1749340286, 800690512, -694527942, false)

        @JvmField
        val PRESET_TEXT_6: String = STLcnt.STLcon(byteArrayOf(), 380516565, 1400566296, 1749238484, 1589571142, false)

        @JvmField
        val PRESET_TEXT_7: String = STLcnt.STLcoh(-1431486481, byteArrayOf(), 425468885, false)

        @JvmField
        val PRESET_TEXT_8: String = STLcnt.STLcol(1817676142, 142222053, byteArrayOf(), 1223354182, false)

        private val TAG = ""
    }

    /**
     * Lines from this interceptor reach Logger.logDebug with a "Network Client" prefix, but apply
     * sets the level to NONE, so no lines are produced until the level changes.
     */
    private val loggingInterceptor = HttpLoggingInterceptor { message ->
        Logger.logDebug(TAG, "Network Client : $message", true)
    }.apply {
        Logger.log(TAG, STLcnt.STLcoh(1106898492, byteArrayOf(), 1111963062, false))
        level = HttpLoggingInterceptor.Level.NONE
        Logger.log(TAG, "level : $level")
    }

    // Adds the client headers and replaces the request body with its E2E-encrypted form.
    private val requestInterceptor = Interceptor { chain ->
        sessionTimer.refresh()
        val request = chain.request()
        // The builder starts as a copy of the original request, and addHeader appends rather than
        // replacing any header that already has the same name.
        val builder = request.newBuilder()
        builder.addHeader(
            STLcnt.STLcoj(byteArrayOf(), 1477811646, -931310816, -300800141, false),
            STLcnt.STLcog(byteArrayOf(), 996463688, 1286993392, false)
        )
        builder.addHeader(
            STLcnt.STLcor(981979430, 1402514139, -2038636849, 2135462704, byteArrayOf(), false),
            buildUserAgent()
        )

        var text = request.dumpRequestBody()
        logJsonBody(
            text,
            STLcnt.STLcor(1887924526, 1076035211, -173993821, -344094499, byteArrayOf(), false)
        )

        // An empty body is swapped for a preset string, so encrypt always gets non-empty input.
        if (text.isEmpty()) {
            text = STLcnt.STLcol(-86528180, 528979495, byteArrayOf(), -1868741804, false)
        }
        // The body is read again only so that its length, not its content, can be logged.
        val body = chain.request().body?.bodyToString()
        if (body != null) {
            Logger.logError(TAG + " " + chain.request().url.toUrl(), "Request body before encryption : ${body.length} chars")
        }
        // The encrypted text becomes the new body with a preset media type, and the original HTTP
        // method is kept.
        val encBody = e2eKeyManager.encrypt(text, E2EType.APP_CARD)
        Logger.log(TAG, "requestInterceptor encBody : $encBody")
        builder.method(
            request.method,
            encBody.toRequestBody(
                STLcnt.STLcoo(-1269185021, byteArrayOf(), 1286431521, -808262889, 47567357, false).toMediaTypeOrNull()
            )
        )
        chain.proceed(builder.build())
    }

    private val encryptionInterceptor = DecryptInterceptor(e2eKeyManager)

    private val headerInterceptor = Interceptor { chain ->
        val newRequest = chain.request().newBuilder().build()
        chain.proceed(newRequest)
    }

    private val connectTimeout
        get() = CONNECT_TIMEOUT

    private val readTimeout
        get() = READ_TIMEOUT

    /**
     * A null receiver skips writeTo, so the result is an empty string; otherwise the body's bytes
     * are read as UTF-8.
     */
    private fun RequestBody?.bodyToString(): String {
        val buffer = Buffer()
        this?.writeTo(buffer)
        return buffer.readUtf8()
    }

    /**
     * Segments are appended in a fixed order and each ends with ';'. For example, with an empty
     * ua, release "13" and version "1.2", the output contains "13;1.2;" after the two preset
     * segments. trim removes only surrounding whitespace, so the final ';' stays.
     */
    fun buildUserAgent(ua: String = STLcnt.STLcoh(839791001, byteArrayOf(), -86459207, false)): String {
        return buildString {
            if (ua.isNotEmpty()) {
                append("$ua;")
            }
            append(STLcnt.STLcom(-668543827, -1081740082, 2109092850, byteArrayOf(), false))
            append(STLcnt.STLcok(-2025160520, byteArrayOf(), 1071611321, 490785267, false))
            append("${Build.VERSION.RELEASE};")
            append("${AppUtil.getVersionName(application)};")
            append(STLcnt.STLcor(402708939, 1572390956, -1821057263, 1736845558, byteArrayOf(), false))
            append("${appPreferenceStore.deviceId};")
            append("${appPreferenceStore.phoneNumber};")
            append("${Build.MODEL};")
            append("smshashkey=${AppInfoUtil.getAppSignatureHash(application, application.packageName)};")
        }.trim()
    }

    /**
     * A blank baseURL falls back to the stored baseUrl, and if that is also blank, to a preset
     * URL. A non-blank argument is used as given.
     */
    fun initService(baseURL: String, logging: Boolean = false) {
        var finalURL = baseURL
        if (baseURL.isNullOrBlank()) {
            finalURL =
                appPreferenceStore.baseUrl.ifBlank {
                    STLcnt.STLcop(-1736357734, -666147403, byteArrayOf(), -72838737, 758633880, false)
                }
        }

        val retrofit = finalURL.createRetrofit(loggingInterceptor = logging)
        initApi = retrofit.create(InitApiInterface::class.java)
    }

    /**
     * The receiver is the base URL. Retrofit rejects a base URL whose path does not end in '/'.
     */
    private fun String.createRetrofit(
        loggingInterceptor: Boolean = false
    ): Retrofit {

        val okBuilder = OkHttpClient.Builder().cookieJar(cookieJar)

        okBuilder.connectTimeout(connectTimeout, TimeUnit.SECONDS)
        okBuilder.readTimeout(readTimeout, TimeUnit.SECONDS)
        okBuilder.writeTimeout(connectTimeout, TimeUnit.SECONDS)

        // Application interceptors run in the order they are added, so the encryption step sees
        // the request after headerInterceptor and before encryptionInterceptor. Responses pass
        // back through them in reverse order.
        okBuilder.addInterceptor(headerInterceptor)
        okBuilder.addInterceptor(requestInterceptor)
        okBuilder.addInterceptor(encryptionInterceptor)
        okBuilder.retryOnConnectionFailure(true)

        // As a network interceptor, this runs after every application interceptor, so it would see
        // the already encrypted body.
        okBuilder.addNetworkInterceptor(this@NetworkClient.loggingInterceptor)

        // Retrofit uses whatever client configureClient returns, which is not necessarily the one
        // built here.
        val client = sdkInitializer.configureClient(okBuilder.build())
        // Retrofit consults converter factories in the order they are added.
        val retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .client(client).baseUrl(this).build()

        return retrofit
    }
}
