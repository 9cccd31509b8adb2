/*
 * Builds a Retrofit service for the sign-up API whose OkHttp client rewrites every outgoing
 * request before it is sent. The request interceptor adds fixed headers, an end-to-end flag from
 * E2EManager and the WebView cookie for the URL, then replaces the body with the output of
 * E2EManager.getEncParam. The response interceptor runs next, and the logging interceptor sees the
 * request at the network level. The service is created once, in init, against the base URL from
 * AppOption.
 */
package net.ib.android.smcard.refac.network.client

import java.util.concurrent.TimeUnit
import kh.UrlTransformer
import net.ib.android.smcard.refac.appoption.AppOption
import net.ib.android.smcard.refac.network.api.QuasarixResponseInterceptor
import net.ib.android.smcard.refac.network.api.getBodyAsString
import net.ib.android.smcard.refac.network.api.printJsonLog
import net.ib.android.smcard.refac.network.service.SignUpApiService
import net.ib.android.smcard.solution.magicse2e.E2EManager
import net.ib.android.smcard.web.smartweb.util.WebManager
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

class SignUpClient {
    companion object {
        //@formatter:off
        private const val DEFAULT_TIMEOUT_SECOND = 30L
        private const val DEBUG_TIMEOUT_SECOND = 30L
        //@formatter:on
    }

    /**
     * Level NONE keeps this logger silent until the level is raised.
     */
    val loggingInterceptor = HttpLoggingInterceptor(object: HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            Timber.d("" + message)
        }
    }).apply { level = HttpLoggingInterceptor.Level.NONE }

    val requestInterceptor: Interceptor = Interceptor { chain ->
        val e2eManger = E2EManager.getInstance()

        val request: Request = chain.request()
        val builder: Request.Builder = request.newBuilder()
        // the same value is used as the request body's media type below
        val mediaTypeString = ""
        builder.addHeader("", mediaTypeString)
        builder.addHeader("", UrlTransformer.instance.transform(chain.request().url.toString()))
        builder.addHeader("", "")

        // e2e 적용
        val enableMagicE2EYn = e2eManger.getEnableMagicE2EYn()
        builder.addHeader("", enableMagicE2EYn)

        val cookieString = WebManager.getCookie(chain.request().url.toString())
        // The cookie header is added only when WebManager returns a non-empty cookie string.
        cookieString.takeIf { it.isNotEmpty() }?.let {
            builder.addHeader("", it)
        }

        var body = request.getBodyAsString()
        // An empty or missing body becomes "{}", so getEncParam always receives JSON object text.
        if (body.isEmpty()) {
            body = JSONObject().toString()
        }

        printJsonLog(body)

        val encParam = e2eManger.getEncParam(body)

        val mediaType: MediaType? = mediaTypeString.toMediaTypeOrNull()

        val requestBody: RequestBody = encParam.toRequestBody(mediaType)
        // The original HTTP method is kept, but the body is replaced by the encoded text.
        builder.method(request.method, requestBody)

        chain.proceed(builder.build())
    }

    val responseInterceptor = QuasarixResponseInterceptor()

    private val apiService: SignUpApiService

    /**
     * This init must stay below the interceptor properties, because createClient reads them and
     * Kotlin initializes members in declaration order.
     */
    init {
        apiService = createClient(AppOption.getInstance().getQuasarixApiUrl()).create(SignUpApiService::class.java)
    }

    val signUpApiService: SignUpApiService
       get() = apiService

    /**
     * The read timeout also uses this getter, so all three timeouts are 30 seconds.
     */
    private fun getConnectTimeOut(): Long {
        return DEFAULT_TIMEOUT_SECOND
    }

    private fun getWriteTimeOut(): Long {
        return DEFAULT_TIMEOUT_SECOND
    }

    private fun createClient( host: String): Retrofit {
        // Application interceptors run in the order added: the request rewrite happens before
        // QuasarixResponseInterceptor sees the call.
        val builder = OkHttpClient.Builder()
            .connectTimeout(getConnectTimeOut(), TimeUnit.SECONDS)
            .writeTimeout(getWriteTimeOut(), TimeUnit.SECONDS)
            .readTimeout(getConnectTimeOut(), TimeUnit.SECONDS)
            .addInterceptor(requestInterceptor)
            .addInterceptor(responseInterceptor)
            .retryOnConnectionFailure(true)

        // As a network interceptor, the logger sees the already rewritten request.
        builder.addNetworkInterceptor(loggingInterceptor)

        val client = builder.build()

        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .baseUrl(host)
            .build()
    }
}
