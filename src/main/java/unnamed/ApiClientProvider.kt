/*
 * Builds a Retrofit client for InitApiInterface when it is first needed. ensureInitApi calls
 * buildRetrofit once. buildRetrofit passes an OkHttp client with timeouts and three interceptors
 * through clientFactory.configureClient before Retrofit uses it. Header names and values, the
 * default base URL and a log message all come from StringDecoder. Callers must call ensureInitApi
 * before reading initApi.
 */
package unnamed

import android.content.Context
import com.quasarix.monimopay.data.api.InitApiInterface
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Singleton
class ApiClientProvider @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val clientFactory: SdkInitializer
) {

    /**
     * This stays uninitialized until ensureInitApi runs, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var initApi: InitApiInterface

    private val loggingInterceptor = HttpLoggingInterceptor { message ->
        Logger.log(TAG, "Network Client : $message", true)
    }.apply {
        Logger.log(
            TAG,
            StringDecoder.decodeStringE(
                byteArrayOf(),
                784653205,
                2126563725,
                -1365549516,
                -1123519632,
                false
            )
        )
        // At level NONE this interceptor logs nothing for requests or responses.
        level = HttpLoggingInterceptor.Level.NONE


        Logger.log( TAG , "level : ${this.level}" )
    }

    private fun getConnectTimeout(): Long = TIMEOUT_CONNECT
    private fun getReadTimeout(): Long = TIMEOUT_READ

    private fun buildRetrofit(
        baseUrl: String = StringDecoder.decodeStringF(
            -133908873,
            -1717972505,
            byteArrayOf(),
            -1853521647,
            1049193165,
            false
        )
    ): Retrofit {

        val internalFactory = clientFactory

        // Application interceptors run in the order they are added, so logInterceptor sees each
        // call before headerInterceptor does. The network interceptor runs once per network
        // request, including each redirect that is followed. The write timeout reuses the connect
        // value of 30 seconds.
        val client = OkHttpClient.Builder()
            .connectTimeout(getConnectTimeout(), TimeUnit.SECONDS)
            .readTimeout(getReadTimeout(), TimeUnit.SECONDS)
            .writeTimeout(getConnectTimeout(), TimeUnit.SECONDS)

            .addInterceptor( logInterceptor )
            .addInterceptor(headerInterceptor)
            .followRedirects(true)

            .addNetworkInterceptor( loggingInterceptor )
            .build()

        // Retrofit uses the client returned by configureClient, not the one built above.
        val secureClient = internalFactory.configureClient( client )


        // Retrofit tries converters in the order they are added, so String bodies go to the
        // scalars converter and other types fall through to Gson.
        return Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(secureClient)
            .baseUrl(baseUrl)
            .build()
    }

    // Interceptor to add headers
    private val headerInterceptor = Interceptor { chain ->
        val originalRequest = chain.request()
        // addHeader appends, so a header with the same name already on the request is kept
        // alongside the new one.
        val newRequest = originalRequest.newBuilder()
            .addHeader(HEADER_NAME_1, HEADER_VALUE_1)
            .addHeader(HEADER_NAME_2, HEADER_VALUE_2)
            .addHeader(CONFIG_KEY, CONFIG_VALUE)
            .build()
        chain.proceed(newRequest)
    }

    /**
     * This rebuilds the request unchanged and returns the response as it is.
     */
    private val logInterceptor = Interceptor { chain ->
        val response = chain.proceed(chain.request()
            .newBuilder()
            .build()
        )

        response
    }

    fun ensureInitApi() {
        // This check makes later calls reuse the first InitApiInterface instead of building a new
        // client.
        if (!::initApi.isInitialized) {
            val retrofit = buildRetrofit()
            initApi = retrofit.create(InitApiInterface::class.java)
        }
    }

    companion object{
        /**
         * Both values are in seconds and are applied with TimeUnit.SECONDS in buildRetrofit.
         */
        private const val TIMEOUT_CONNECT = 30L
        private const val TIMEOUT_READ = 30L

        private val HEADER_NAME_1 = StringDecoder.decodeStringA(
            byteArrayOf(),
            1229707406,
            -185264834,
            -2075992662,
            false
        )

        private val HEADER_NAME_2 = StringDecoder.decodeStringB(
            -384083653,
            byteArrayOf(),
            -986922359,
            false
        )

        private val CONFIG_KEY = StringDecoder.decodeStringC(
            1904154949,
            -343771993,
            -287666749,
            byteArrayOf(),
            false
        )

        private val HEADER_VALUE_1 = StringDecoder.decodeStringD(
            1164351952,
            -272598491,
            byteArrayOf(),
            -362616935,
            false
        )

        private val HEADER_VALUE_2 = StringDecoder.decodeStringB(
            480124897,
            byteArrayOf(),
            1440419820,
            false
        )

        private val TAG = ""

        private val CONFIG_VALUE =
            StringDecoder.decodeStringD(
                -370174541,
                -240485752,
                byteArrayOf(),
                92125545,
                false
            )
    }
}
