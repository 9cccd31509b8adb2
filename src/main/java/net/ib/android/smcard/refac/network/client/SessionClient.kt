/*
 * Builds the Retrofit service for session API calls against AppOption's quasarixApiUrl, using an
 * OkHttp client whose two application interceptors run in a fixed order on every call.
 * requestInterceptor adds computed headers, the transformed request URL and the stored WebManager
 * cookie, then re-wraps the body with a computed media type. responseInterceptor stores response
 * cookies back into WebManager, parses the body as a ResponseWrapper and replaces it with the JSON
 * of the wrapper's data, or with a fallback wrapper's data when parsing throws. Header names,
 * values, log prefixes and error texts are all produced at runtime by seed-keyed code point loops
 * instead of plain literals.
 */
package net.ib.android.smcard.refac.network.client

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.util.concurrent.TimeUnit
import net.ib.android.smcard.net.dataclass.Message
import net.ib.android.smcard.net.dataclass.ResponseWrapper
import net.ib.android.smcard.refac.appoption.AppOption
import net.ib.android.smcard.refac.network.api.getBodyAsString
import net.ib.android.smcard.refac.network.api.printJsonLog
import net.ib.android.smcard.refac.network.service.SessionApiService
import net.ib.android.smcard.web.smartweb.util.WebManager
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import protection.AssetKeyProvider
import protection.CharDecoder
import protection.CodePointReader
import protection.ConstantProvider
import protection.KeySeed
import protection.KeyTable
import protection.MaskSeed
import protection.OffsetSeed
import protection.SaltSeed
import protection.ShiftSeed
import protection.UrlTransformer
import protection.XorSeed
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

/**
 * Each instance builds its own OkHttp client and Retrofit service at construction, so creating
 * several instances creates several independent connection pools and interceptor chains.
 */
class SessionClient {

    /**
     * Assigned once in the init block, after the interceptors below already exist.
     */
    private val sessionApiService: SessionApiService

    /**
     * Sends each log line to Timber at debug level behind a computed prefix; the prefix is rebuilt
     * on every message rather than cached.
     */
    private val loggingInterceptor: HttpLoggingInterceptor =
        HttpLoggingInterceptor { message ->
            val logPrefix = run {
                // Builds the text at runtime: each code point from the reader is mapped to a code
                // by CharDecoder, shifted by a position-dependent amount, mapped back, and
                // collected; String(codes, 0, length) keeps only the entries actually written.
                // toShort keeps the low 16 bits of the seed xor constant as a signed value, for
                // example 0x0001ABCD becomes 0xABCD, which is -21555.
                val key = (MaskSeed.seed() xor 0xffffa88e.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.of(codePoint)
                    val keys = KeyTable.keys
                    // The KeyTable entry is chosen by position modulo the table size, so with 4
                    // keys position 5 reuses keys[1]; key + length is computed as Int, so the
                    // short key only limits the starting value.
                    codes[length] = decoder.fromCode(decoder.toCode(codePoint) - (keys[length % keys.size].toInt() xor (key + length)))
                    length++
                }
                String(codes, 0, length)
            }
            Timber.d(logPrefix + message)
        }.apply {
            // With Level.NONE, HttpLoggingInterceptor passes traffic through without calling the
            // logger, so the Timber call above runs only if this level is raised.
            level = HttpLoggingInterceptor.Level.NONE
        }


    /**
     * 세션용 api 요청 인터셉터
     */
    val requestInterceptor: Interceptor = object : Interceptor {
        // Runs first in the chain because it is added first; every header is added with addHeader,
        // which appends, so a header already present on the incoming request is sent twice rather
        // than replaced.
        override fun intercept(chain: Interceptor.Chain): Response =
            with(chain.request().newBuilder()) {
                val typeHeaderName = run {
                    // Two keys come from the same seed with different constants; the shift at
                    // position n is KeyTable entry xor (2·firstKey + n·secondKey), added to the
                    // character code.
                    val firstKey = (MaskSeed.seed() xor 0xffffec40.toInt()).toShort()
                    val secondKey = (MaskSeed.seed() xor 0xffffad0e.toInt()).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        val keys = KeyTable.keys
                        codes[length] = decoder.fromCode((keys[length % keys.size].toInt() xor (firstKey + firstKey + length * secondKey)) + decoder.toCode(codePoint))
                        length++
                    }
                    String(codes, 0, length)
                }
                // Also used below as the media type of the rebuilt request body
                val mediaTypeValue = run {
                    val key = (ConstantProvider.seed() xor 0x5dba).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[length] = decoder.fromCode(key + key + key + length + decoder.toCode(codePoint))
                        length++
                    }
                    String(codes, 0, length)
                }
                addHeader(typeHeaderName, mediaTypeValue)
                // The origin header carries the full request URL, including query, after passing
                // it through UrlTransformer.
                val quasarixOriginURL = UrlTransformer.instance.transform(chain.request().url.toString())
                val originHeaderName = run {
                    val firstKey = (XorSeed.seed() xor 0xffff87f1.toInt()).toShort()
                    val secondKey = (XorSeed.seed() xor 0xffffbd68.toInt()).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[length] = decoder.fromCode(((length * secondKey) xor firstKey.toInt()) + decoder.toCode(codePoint))
                        length++
                    }
                    String(codes, 0, length)
                }
                // Added before the static and extra headers; order matters only for how the
                // headers appear on the wire, since each has its own name.
                addHeader(originHeaderName, quasarixOriginURL)
                val staticHeaderName = run {
                    val key = (KeySeed.seed() xor 0xffffc204.toInt()).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[length] = decoder.fromCode(decoder.toCode(codePoint) - (key + key + key + length))
                        length++
                    }
                    String(codes, 0, length)
                }
                val staticHeaderValue = run {
                    val firstKey = (MaskSeed.seed() xor 0xffffca08.toInt()).toShort()
                    val secondKey = (MaskSeed.seed() xor 0xffffc99f.toInt()).toShort()
                    // Unlike the other blocks here, this one reads from a non-empty source, so its
                    // loop body actually runs.
                    val codes = IntArray("\t".length)
                    val reader = CodePointReader("\t")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        val keys = KeyTable.keys
                        codes[length] = decoder.fromCode(decoder.toCode(codePoint) - (keys[length % keys.size].toInt() xor (length * secondKey + firstKey)))
                        length++
                    }
                    String(codes, 0, length)
                }
                addHeader(staticHeaderName, staticHeaderValue)
                val extraHeaderName = run {
                    val firstKey = (AssetKeyProvider.seed() xor 0x54f4).toShort()
                    val secondKey = (AssetKeyProvider.seed() xor 0x1648).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[length] = decoder.fromCode(firstKey + length + decoder.toCode(codePoint) + secondKey)
                        length++
                    }
                    String(codes, 0, length)
                }
                val extraHeaderValue = run {
                    val key = (XorSeed.seed() xor 0xffffa363.toInt()).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[length] = decoder.fromCode(decoder.toCode(codePoint) - (key + key + length))
                        length++
                    }
                    String(codes, 0, length)
                }
                addHeader(extraHeaderName, extraHeaderValue)
                // The cookie is looked up for the exact request URL, so cookies saved by
                // responseInterceptor under a rewritten URL are found only when the request URL
                // matches that rewritten form.
                var cookie: String? = WebManager.getCookie(chain.request().url.toString())
                // An empty cookie string is turned into null so that no cookie header is added at
                // all instead of an empty one.
                cookie = if (cookie!!.length > 0) {
                    cookie
                } else {
                    null
                }
                if (cookie != null){
                    // Computed only inside the branch, so the header name is derived just for
                    // requests that have a cookie.
                    val cookieHeaderName = run {
                        val key = (ShiftSeed.seed() xor 0x2343).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val decoder = CharDecoder.of(codePoint)
                            codes[length] = decoder.fromCode(decoder.toCode(codePoint) - (key.toInt() xor length))
                            length++
                        }
                        String(codes, 0, length)
                    }
                    addHeader(cookieHeaderName, cookie)
                }
                // The original body is read out as text and then sent again through a new
                // RequestBody, because a request body cannot be given a new content type in place.
                val requestBody = getBodyAsString(chain.request())
                // Reuses the media type value sent in the header above; if it is not a valid media
                // type, toMediaTypeOrNull yields null and the new body carries no content type.
                var contenType : MediaType? = mediaTypeValue.toMediaTypeOrNull()
                var method : String = chain.request().method
                // Keeps the original HTTP method and swaps only the body, so the header and body
                // content types come from the same computed value.
                this.method(method, requestBody.toRequestBody(contenType))

                // Later interceptors, responseInterceptor and then the network logger, see this
                // rebuilt request, not the caller's original.
                return@with chain.proceed(this.build())
            }
    }

    /**
     * 세션용 api 응답 인터셉터
     */
    val responseInterceptor: Interceptor = object : Interceptor {
        // Runs after requestInterceptor on the way out and before it on the way back, so
        // requestInterceptor returns the response already rewritten here.
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            // string() reads the whole body and closes it, so the body cannot be read again; that
            // is why a new response with a fresh body is built at the end. A missing body is
            // treated as an empty string.
            val bodyString = response.body?.string() ?: ""

            val cookieHeaderName = run {
                val firstKey = (ShiftSeed.seed() xor 0x5f8b).toShort()
                val secondKey = (ShiftSeed.seed() xor 0x5409).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.of(codePoint)
                    codes[length] = decoder.fromCode(decoder.toCode(codePoint) - (firstKey + length) - secondKey)
                    length++
                }
                String(codes, 0, length)
            }
            // Collects every value of the response header with the computed name; an absent header
            // gives an empty list.
            val headers = response.headers(cookieHeaderName)
            var requestUrl = chain.request().url.toString()
            // Cookies from the API host are filed under a different base URL: the API base in the
            // request URL is replaced by the computed base before saving, so later lookups must
            // use that rewritten form.
            if (requestUrl.contains(AppOption.instance.quasarixApiUrl) && headers != null){
                val cookieBaseUrl = run {
                    val key = (OffsetSeed.seed() xor 0x6012).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[length] = decoder.fromCode(key + key + length + decoder.toCode(codePoint))
                        length++
                    }
                    String(codes, 0, length)
                }
                requestUrl = requestUrl.replace(
                    AppOption.instance.quasarixApiUrl,
                    cookieBaseUrl, false) ?: requestUrl
            }
            // Called for every response, including ones not from the API host, in which case the
            // cookies are stored under the unmodified request URL.
            WebManager.saveCookie(requestUrl, headers)

            printJsonLog(bodyString)

            // The TypeToken subclass captures ResponseWrapper with a wildcard argument, so Gson
            // fills the data part without a concrete model type.
            val type = object : TypeToken<ResponseWrapper<*>>() {}.type

            // The specific JsonSyntaxException handler must stay before the Throwable handler; any
            // other failure during parsing, including non-exception errors, takes the second
            // branch. For an empty body, Gson returns null instead of throwing, leaving wrapper
            // null.
            val wrapper: ResponseWrapper<*>? = try {
                Gson().fromJson(bodyString, type)
            } catch (e: JsonSyntaxException) {
                val parseErrorPrefix = run {
                    val key = (AssetKeyProvider.seed() xor 0x25ce).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[length] = decoder.fromCode((key.toInt() xor length) + decoder.toCode(codePoint))
                        length++
                    }
                    String(codes, 0, length)
                }
                val parseErrorSuffix = run {
                    val firstKey = (ShiftSeed.seed() xor 0x65f8).toShort()
                    val secondKey = (ShiftSeed.seed() xor 0x7b1f).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[length] = decoder.fromCode(decoder.toCode(codePoint) - ((length * secondKey) xor firstKey.toInt()))
                        length++
                    }
                    String(codes, 0, length)
                }
                // Built from a computed prefix, the request URL and a computed suffix; the same
                // text is logged and also placed into the fallback Message so that callers can see
                // which URL failed.
                val parseErrorMessage = parseErrorPrefix + chain.request().url + parseErrorSuffix
                Timber.e(parseErrorMessage)
                val parseErrorTitle = run {
                    val firstKey = (OffsetSeed.seed() xor 0x2a97).toShort()
                    val secondKey = (OffsetSeed.seed() xor 0x2159).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[length] = decoder.fromCode(decoder.toCode(codePoint) - (firstKey + length) + secondKey)
                        length++
                    }
                    String(codes, 0, length)
                }
                // A parse failure does not propagate: the caller receives this fallback wrapper's
                // data as the body instead of an exception.
                ResponseWrapper<Any>(0, false, Message(parseErrorTitle, parseErrorMessage), null)
            } catch (e: Throwable) {
                val readErrorTitle = run {
                    val key = (ShiftSeed.seed() xor 0x3e8f).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[length] = decoder.fromCode(decoder.toCode(codePoint) - (key + length))
                        length++
                    }
                    String(codes, 0, length)
                }
                val readErrorDetail = run {
                    val key = (ConstantProvider.seed() xor 0x55c7).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        val keys = KeyTable.keys
                        codes[length] = decoder.fromCode((keys[length % keys.size].toInt() xor (key + key + length)) + decoder.toCode(codePoint))
                        length++
                    }
                    String(codes, 0, length)
                }
                // Same fallback shape as the syntax-error branch, but with computed title and
                // detail texts that do not include the URL.
                ResponseWrapper<Any>(0, false, Message(readErrorTitle, readErrorDetail), null)
            }

            // Only the data part reaches the caller; the wrapper's other fields are dropped here.
            // When wrapper is null, as for an empty body, the new body is an empty string.
            val responseBody: String  = if (wrapper != null){Gson().toJson(wrapper.data)} else { "" }

            val rawBodyLogPrefix = run {
                val key = (AssetKeyProvider.seed() xor 0x33a7).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.of(codePoint)
                    val keys = KeyTable.keys
                    codes[length] = decoder.fromCode(decoder.toCode(codePoint) - (keys[length % keys.size].toInt() xor (key + length)))
                    length++
                }
                String(codes, 0, length)
            }
            // Logs the raw body at error level, even for successful calls.
            Timber.e(rawBodyLogPrefix + bodyString);
            val parsedBodyLogPrefix = run {
                val key = (MaskSeed.seed() xor 0xffffd974.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.of(codePoint)
                    codes[length] = decoder.fromCode(key + length + decoder.toCode(codePoint))
                    length++
                }
                String(codes, 0, length)
            }
            // Logs the re-serialized data body, letting the two log lines be compared when the
            // unwrapped body looks different from the raw one.
            Timber.e(parsedBodyLogPrefix + responseBody);

            // The raw body is put into the HTTP status message, so it stays reachable through
            // Response.message() after the body is replaced with the data-only JSON.
            val builder = response.newBuilder().message(bodyString)
            val responseMediaType = run {
                val firstKey = (SaltSeed.seed() xor 0xffff9e26.toInt()).toShort()
                val secondKey = (SaltSeed.seed() xor 0xffffa46c.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.of(codePoint)
                    val keys = KeyTable.keys
                    codes[length] = decoder.fromCode((keys[length % keys.size].toInt() xor (firstKey + firstKey + length * secondKey)) + decoder.toCode(codePoint))
                    length++
                }
                String(codes, 0, length)
            }
            // The new body's content type comes from a computed value; if it does not parse as a
            // media type, the body has no content type.
            return builder.body(responseBody.toResponseBody(responseMediaType.toMediaTypeOrNull())).build()
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below the three interceptor properties; placed above them, createClient would read
     * interceptors that are not yet set.
     */
    init {
        sessionApiService = createClient(AppOption.instance.quasarixApiUrl)
            .create(SessionApiService::class.java)
    }

    /**
     * Returns the single service created at construction; every call made through it passes
     * through both interceptors.
     */
    fun getSessionApiService() = sessionApiService

    /**
     * host becomes the Retrofit base URL; Retrofit rejects a base URL with a path that does not
     * end in "/".
     */
    private fun createClient(host: String): Retrofit {

        // Connect, write and read timeouts all resolve to 30 seconds. The two application
        // interceptors run in the order added, and the logging interceptor is a network
        // interceptor, so it sees the request after both have changed it and the raw response
        // before responseInterceptor rewrites it.
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(getConnectTimeOut(), TimeUnit.SECONDS)
            .writeTimeout(getWriteTimeOut(), TimeUnit.SECONDS)
            .readTimeout(getConnectTimeOut(), TimeUnit.SECONDS)
            .addInterceptor(requestInterceptor)
            .addInterceptor(responseInterceptor)
            .retryOnConnectionFailure(true)
            .addNetworkInterceptor(loggingInterceptor)
            .build()

        // GsonConverterFactory reads bodies that responseInterceptor has already reduced to the
        // data part, so service return types describe that data rather than the ResponseWrapper.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .baseUrl(host).build()
    }

    /**
     * Returns the default constant, 30 seconds.
     */
    private fun getWriteTimeOut(): Long {
        return DEFAULT_TIMEOUT_SECOND
    }

    /**
     * Returns the same 30-second default; createClient uses it for both the connect and read
     * timeouts.
     */
    private fun getConnectTimeOut(): Long {
        return DEFAULT_TIMEOUT_SECOND
    }

    companion object {
        private const val DEBUG_TIMEOUT_SECOND = 30L
        private const val DEFAULT_TIMEOUT_SECOND = 30L
    }
}
