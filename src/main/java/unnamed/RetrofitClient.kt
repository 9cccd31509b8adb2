/*
 * Assembles an OkHttp client and a Retrofit instance, and keeps the InitApiInterface created from
 * them in a lateinit field. Each request passes through two application interceptors and then a
 * network logging interceptor. The built client is handed to SdkInitializer.configureClient, and
 * whatever that returns is the client Retrofit uses. Callers must run ensureInitApi, refresh or
 * setInitApi before getApi, because getApi reads the field directly.
 */
package unnamed

import android.content.Context
import com.quasarix.monimopay.data.api.InitApiInterface
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * RetrofitClient
 *
 * Builds the Retrofit and OkHttp instances and exposes [InitApiInterface].
 */
class RetrofitClient @Inject constructor(
    @ApplicationContext private val context: Context,
    private val clientProvider: SdkInitializer
) {

    companion object {
        const val LOG_TAG = ""
        /**
         * Both timeouts are in seconds, and buildRetrofit also uses the connect value as the write
         * timeout.
         */
        const val CONNECT_TIMEOUT = 30L
        const val READ_TIMEOUT = 30L

        private fun logMessage(message: String) {
            Logger.logDebug(
                LOG_TAG,
                "Network Client : ${message}",
                true
            )
        }

        /**
         * Sets two headers on the outgoing request, with names and values taken from STLcnt calls;
         * header() replaces any existing header of the same name instead of adding a second one.
         */
        private fun addHeaders(chain: Interceptor.Chain): Response {
            val original = chain.request()
            val request = original.newBuilder()
                .header(
                    STLcnt.STLcor(956393195, 1627016206, -2010368710, 1284457877, byteArrayOf(), false),
                    STLcnt.STLcop(-1500120209, -1832513833, byteArrayOf(), -1682041044, -418334083, false)
                )
                .header(
                    STLcnt.STLcoh(-1250716546, byteArrayOf(), 351697478, false),
                    STLcnt.STLcoo(831355023, byteArrayOf(), -706340747, -1160953489, -311155041, false)
                )
                .build()
            return chain.proceed(request)
        }

        private fun addDefaultHeaders(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            val newRequest = originalRequest.newBuilder()
                .build()
            return chain.proceed(newRequest)
        }
    }

    private val readTimeoutVal: Long
        get() = READ_TIMEOUT

    private val connectTimeoutVal: Long
        get() = CONNECT_TIMEOUT

    // OkHttp logging interceptor
    private val loggingInterceptor: HttpLoggingInterceptor =
        HttpLoggingInterceptor { message ->
            logMessage(message)
        }.apply {
            Logger.logDebug(
                LOG_TAG,
                STLcnt.STLcog(byteArrayOf(), 405225476, 637495392, false)
            )
            // With Level.NONE, OkHttp passes no request or response lines to logMessage.
            level = HttpLoggingInterceptor.Level.NONE

            Logger.logDebug(
                LOG_TAG,
                "level : $level"
            )
        }


    private val requestInterceptor: Interceptor = Interceptor { chain -> addHeaders(chain) }

    private val headerInterceptor: Interceptor =
        Interceptor { chain -> addDefaultHeaders(chain) }

    private lateinit var initApi: InitApiInterface

    /**
     * The base URL defaults to an STLcnt value, and Retrofit throws IllegalArgumentException if
     * its path does not end in a slash.
     */
    private fun buildRetrofit(
        baseUrl: String = STLcnt.STLcoh(-600454724, byteArrayOf(), -350984895, false)
    ): Retrofit {
        // Application interceptors run in the order they are added, so headerInterceptor runs
        // before requestInterceptor. The logging interceptor is a network interceptor, so it sees
        // the request after both have changed it.
        val client = clientProvider.configureClient(
            OkHttpClient.Builder()
                .connectTimeout(connectTimeoutVal, TimeUnit.SECONDS)
                .readTimeout(readTimeoutVal, TimeUnit.SECONDS)
                .writeTimeout(connectTimeoutVal, TimeUnit.SECONDS)
                .addInterceptor(headerInterceptor)
                .addInterceptor(requestInterceptor)
                .retryOnConnectionFailure(true)
                .addNetworkInterceptor(loggingInterceptor)
                .build()
        )

        // Retrofit asks converter factories in the order they are added, so Gson is tried before
        // Scalars.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .client(client)
            .baseUrl(baseUrl)
            .build()
    }

    /**
     * Throws UninitializedPropertyAccessException if setInitApi, refresh and ensureInitApi have
     * none of them run yet.
     */
    fun getApi(): InitApiInterface = initApi

    fun setInitApi(initApi: InitApiInterface) {
        this.initApi = initApi
    }

    // Builds the API again (a new OkHttp client and Retrofit).
    fun refresh() {
        // Always replaces the stored instance, so references that callers already took from getApi
        // keep using the old client.
        setInitApi(buildRetrofit().create(InitApiInterface::class.java))
    }

    fun ensureInitApi() {
        // Builds only when the field is unset, so an instance that refresh or setInitApi stored is
        // kept.
        if (!this::initApi.isInitialized) {
            val retrofit = buildRetrofit()

            setInitApi(retrofit.create(InitApiInterface::class.java))
        }
    }
}
