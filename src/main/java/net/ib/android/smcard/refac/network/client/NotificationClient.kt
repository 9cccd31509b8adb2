/*
 * Builds a Retrofit NotificationApiService whose requests all pass through an interceptor that
 * adds headers and swaps the body for the form returned by E2EManager.getEncParam. The OkHttp
 * client runs requestInterceptor, then QuasarixResponseInterceptor, and logs at network level. The
 * service is built once, when the class is instantiated, against the Quasarix API URL from
 * AppOption.
 */
package net.ib.android.smcard.refac.network.client

import java.util.concurrent.TimeUnit

import util.UrlUtil

import net.ib.android.smcard.refac.appoption.AppOption
import net.ib.android.smcard.refac.network.api.QuasarixResponseInterceptor
import net.ib.android.smcard.refac.network.api.getBodyAsString
import net.ib.android.smcard.refac.network.api.printJsonLog
import net.ib.android.smcard.refac.network.service.NotificationApiService
import net.ib.android.smcard.solution.magicse2e.E2EManager
import net.ib.android.smcard.web.smartweb.util.WebManager

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONObject

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

class NotificationClient {

    /**
     * Level NONE silences this logger, so Timber gets no output until the level is raised.
     */
    private val loggingInterceptor = HttpLoggingInterceptor {
        Timber.d("" + it)
    }.apply { level = HttpLoggingInterceptor.Level.NONE }

    /**
     * Reads the body as text, treats an empty body as "{}", logs it, then sends the encoded text
     * with the original HTTP method.
     */
    private val requestInterceptor = Interceptor {
        val inst = E2EManager.getInstance()

        val originRequest = it.request()
        val builder = originRequest.newBuilder()

        // set content type header
        val contentType = ""
        // The same contentType value is parsed as the new body's media type below;
        // toMediaTypeOrNull yields null if it cannot be parsed.
        builder.addHeader("", contentType)
        // set original URL
        builder.addHeader("", UrlUtil.getUrl(it.request().url.toString()))
        // set fixed header value
        builder.addHeader("", "")
        // set header e2e
        builder.addHeader("", inst.getEnableMagicE2EYn())
        // set cookie header
        WebManager.getCookie(it.request().url.toString())?.takeIf { cookie -> cookie != "" }?.let { cookie ->
            builder.addHeader("", cookie)
        }

        // set body data, an empty body is sent as an empty JSON object
        val baseJsonData = originRequest.getBodyAsString().let { body ->
            body.ifEmpty { JSONObject().toString() }
        }
        baseJsonData.printJsonLog()

        // make encoded data
        val encData = inst.getEncParam(baseJsonData)
        builder.method(originRequest.method, encData.toRequestBody(contentType.toMediaTypeOrNull()))

        it.proceed(builder.build())
    }

    /**
     * Must stay below both interceptor properties: initializers run in order, and createClient
     * would otherwise read an uninitialized requestInterceptor.
     */
    private val notificationApiService = createClient(AppOption.getInstance().getQuasarixApiUrl()).create(NotificationApiService::class.java)

    /**
     * Connect, write and read timeouts are 30 seconds each. Application interceptors run in the
     * order added, and the network logger sees the encoded request.
     */
    private fun createClient(host: String): Retrofit {
        val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .addInterceptor(requestInterceptor)
            .addInterceptor(QuasarixResponseInterceptor())
            .retryOnConnectionFailure(true)
            .addNetworkInterceptor(loggingInterceptor)
            .build()

        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .baseUrl(host)
            .build()
    }

    /**
     * Returns the same instance on every call.
     */
    fun getNotificationApiService(): NotificationApiService = notificationApiService
}
