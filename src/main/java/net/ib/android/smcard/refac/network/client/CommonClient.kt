/*
 * Builds the Retrofit CommonApiService for the Quasarix API URL taken from AppOption, on an
 * OkHttpClient whose request interceptor rewrites each outgoing call. For each request it checks
 * the encoded path against one decoded exclusion to decide on E2E. It then adds the content type,
 * a URL token, an extra header and the E2E flag, plus a cookie header when WebManager holds one.
 * Finally it replaces the body with the logged, optionally E2E-encrypted JSON. Header names and
 * fixed values are decoded at call time by per-character loops keyed by the seed classes.
 */
package net.ib.android.smcard.refac.network.client

import java.util.concurrent.TimeUnit

import kh.CharDecoder
import kh.CodePointReader
import kh.IndexSeed
import kh.KeyTable
import kh.MaskSeed
import kh.OffsetSeed
import kh.SaltSeed
import kh.ShiftSeed
import kh.UrlTokenGenerator
import kh.XorSeed

import net.ib.android.smcard.refac.appoption.AppOption
import net.ib.android.smcard.refac.network.api.QuasarixResponseInterceptor
import net.ib.android.smcard.refac.network.api.getBodyAsString
import net.ib.android.smcard.refac.network.api.printJsonLog
import net.ib.android.smcard.refac.network.service.CommonApiService
import net.ib.android.smcard.solution.magicse2e.E2EManager
import net.ib.android.smcard.web.smartweb.util.WebManager

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONObject

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

class CommonClient {

    private fun createClient(host: String): Retrofit {

        // Application interceptors run in the order they are added, so requestInterceptor rewrites
        // headers and body before QuasarixResponseInterceptor handles the call. The logging
        // interceptor is a network interceptor, so it sees the rewritten request as sent. The read
        // timeout also comes from getConnectTimeOut, so changing that method changes both
        // timeouts.
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(getConnectTimeOut(), TimeUnit.SECONDS)
            .writeTimeout(getWriteTimeOut(), TimeUnit.SECONDS)
            .readTimeout(getConnectTimeOut(), TimeUnit.SECONDS)
            .addInterceptor(requestInterceptor)
            .addInterceptor(responseInterceptor)
            .retryOnConnectionFailure(true)
            .also {
                it.addNetworkInterceptor(loggingInterceptor)
            }.build()

        // Retrofit's builder throws if the base URL's path does not end in a slash, so the host
        // from AppOption must be a full base URL.
        val result: Retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .baseUrl(host)
            .build()
        return result
    }

    /**
     * With E2E on, the flag value comes from E2EManager. Otherwise a fixed value is decoded, so
     * the header is always present.
     */
    private fun getE2EYn(isEnableE2E: Boolean): String {
        return if (isEnableE2E) E2EManager.getInstance().getEnableMagicE2EYn() else {
            // decodes the value sent when E2E is off
            val seed = (ShiftSeed.seed() xor 0xffffe200.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.of(codePoint)
                // XOR with the index varies the shift per position; for example, with seed 5 the
                // first three characters are shifted by 5, 4 and 7.
                codePoints[index] = decoder.toCodePoint((seed xor index) + decoder.toValue(codePoint))
                index++
            }
            // The array is sized by UTF-16 length while index counts code points, so only the
            // filled entries are used.
            String(codePoints, 0, index)
        }
    }

    private fun getEncBody(bodyString: String, isEnableE2E: Boolean): String {
        // an empty body is sent as an empty JSON object
        val mainBody = if (bodyString.isEmpty()) JSONObject().toString() else bodyString
        // printJsonLog receives the plaintext, including the substituted empty object, before any
        // encryption.
        printJsonLog(mainBody)
        return when (isEnableE2E) {
            true -> {
                // Whatever getEncParam returns becomes the request body unchanged, under the same
                // media type.
                E2EManager.getInstance().getEncParam(mainBody)
            }
            else -> {
                mainBody
            }
        }
    }

    /**
     * Returns true, meaning E2E is on, for every path except the single decoded one. The match is
     * exact against the encoded path, so a trailing slash or different percent-encoding counts as
     * another path.
     */
    private fun isE2EPath(path: String): Boolean {
        // decodes the path that is excluded from E2E encryption
        val seed = (MaskSeed.seed() xor 0xa72).toShort().toInt()
        val offset = (MaskSeed.seed() xor 0x5f3b).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.of(codePoint)
            // Each character is lowered by seed plus its index and raised by offset; for example,
            // seed 3, offset 10 and index 2 give a net shift of +5.
            codePoints[index] = decoder.toCodePoint(decoder.toValue(codePoint) - (seed + index) + offset)
            index++
        }
        return arrayOf(String(codePoints, 0, index)).contains(path).not()
    }

    private fun getConnectTimeOut(): Long {
        return DEFAULT_TIMEOUT_SECOND
    }

    private fun getWriteTimeOut(): Long {
        return DEFAULT_TIMEOUT_SECOND
    }

    companion object {
        private const val DEBUG_TIMEOUT_SECOND = 30L
        /**
         * Seconds, applied to connect, read and write timeouts alike.
         */
        private const val DEFAULT_TIMEOUT_SECOND = 30L
    }

    /**
     * Prepends a decoded prefix to every line the logging interceptor emits and sends it to Timber
     * at debug level.
     */
    private val loggingInterceptor: HttpLoggingInterceptor =
        HttpLoggingInterceptor(
            object : HttpLoggingInterceptor.Logger {
                override fun log(message: String) {
                    // decodes the log prefix
                    val seed = (IndexSeed.seed() xor 0xffffb4ad.toInt()).toShort().toInt()
                    val offset = (IndexSeed.seed() xor 0xffffdcc2.toInt()).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        codePoints[index] =
                            decoder.toCodePoint(decoder.toValue(codePoint) - (seed + index) - offset)
                        index++
                    }
                    Timber.d(StringBuilder().append(String(codePoints, 0, index)).append(message).toString())
                }
            }
        ).apply {
            // At level NONE the interceptor passes calls through without calling log, so the
            // prefix decoding only runs if this level is raised.
            level = HttpLoggingInterceptor.Level.NONE
        }

    private val requestInterceptor: Interceptor = object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request: Request = chain.request()
            // Computed once from the original request so the E2E header value and body encryption
            // always agree.
            val isEnableE2E = isE2EPath(request.url.encodedPath)
            val requestBuilder: Request.Builder = request.newBuilder()

            val contentTypeName = run {
                val seed = (OffsetSeed.seed() xor 0xffffee06.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.of(codePoint)
                    codePoints[index] = decoder.toCodePoint(decoder.toValue(codePoint) - (seed + index))
                    index++
                }
                String(codePoints, 0, index)
            }
            // Used both as the header value below and as the body's media type, so the two cannot
            // diverge.
            val contentType = run {
                val seed = (XorSeed.seed() xor 0xffffda5f.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.of(codePoint)
                    val value = decoder.toValue(codePoint)
                    val keys = KeyTable.keys
                    codePoints[index] =
                        decoder.toCodePoint((keys[index % keys.size].toInt() xor (seed + seed + index)) + value)
                    index++
                }
                String(codePoints, 0, index)
            }
            // addHeader appends, so a header of the same name already set on the request is kept
            // alongside this one.
            requestBuilder.addHeader(contentTypeName, contentType)

            // The token is generated from the full URL of the incoming request; header and body
            // changes made here do not affect it.
            val ak = UrlTokenGenerator.instance.generate(chain.request().url.toString())
            val tokenHeaderName = run {
                val seed = (IndexSeed.seed() xor 0xffffbc58.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.of(codePoint)
                    codePoints[index] = decoder.toCodePoint((seed xor index) + decoder.toValue(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            }
            requestBuilder.addHeader(tokenHeaderName, ak)

            val extraHeaderName = run {
                val seed = (SaltSeed.seed() xor 0x20f3).toShort().toInt()
                val step = (SaltSeed.seed() xor 0x59b4).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.of(codePoint)
                    // The shift is (index*step) XOR seed; for example, step 2 and seed 1 give
                    // shifts of 1, 3 and 5 for the first three characters.
                    codePoints[index] = decoder.toCodePoint(decoder.toValue(codePoint) - ((index * step) xor seed))
                    index++
                }
                String(codePoints, 0, index)
            }
            val extraHeaderValue = run {
                val seed = (ShiftSeed.seed() xor 0xffff9907.toInt()).toShort().toInt()
                val offset = (ShiftSeed.seed() xor 0xffffe5d4.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.of(codePoint)
                    codePoints[index] = decoder.toCodePoint(decoder.toValue(codePoint) - (seed + index) + offset)
                    index++
                }
                String(codePoints, 0, index)
            }
            requestBuilder.addHeader(extraHeaderName, extraHeaderValue)

            // Uses the same isEnableE2E flag as the body encryption below.
            val e2eYn = getE2EYn(isEnableE2E)
            val e2eHeaderName = run {
                val seed = (IndexSeed.seed() xor 0xffffaae0.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.of(codePoint)
                    val value = decoder.toValue(codePoint)
                    val keys = KeyTable.keys
                    codePoints[index] =
                        decoder.toCodePoint(value - (keys[index % keys.size].toInt() xor (seed + index)))
                    index++
                }
                String(codePoints, 0, index)
            }
            requestBuilder.addHeader(e2eHeaderName, e2eYn)

            // takeIf drops an empty cookie string, so the cookie header is added only when
            // WebManager returns something.
            WebManager.getCookie(chain.request().url.toString()).takeIf { it.isNotEmpty() }?.let {
                val cookieHeaderName = run {
                    val seed = (XorSeed.seed() xor 0xffff8199.toInt()).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        codePoints[index] = decoder.toCodePoint(seed + index + decoder.toValue(codePoint))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                requestBuilder.addHeader(cookieHeaderName, it)
            }

            // toMediaTypeOrNull yields null for an unparsable string, leaving the new body without
            // its own media type while the header added above still goes out.
            val mediaType = contentType.toMediaTypeOrNull()
            val bodyString = request.getBodyAsString()
            // Keeps the original HTTP method but always swaps in the rebuilt body, so the server
            // only ever receives the logged or encrypted form.
            requestBuilder.method(
                request.method,
                getEncBody(bodyString, isEnableE2E).toRequestBody(mediaType)
            )
            return chain.proceed(requestBuilder.build())
        }
    }

    private val responseInterceptor: QuasarixResponseInterceptor = QuasarixResponseInterceptor()

    /**
     * Kotlin runs property initializers in declaration order. This one must stay below the
     * interceptor properties, or createClient would read them before they are set. Each
     * CommonClient instance builds its own OkHttpClient and Retrofit.
     */
    val commonApiService: CommonApiService =
        createClient(AppOption.getInstance().getQuasarixApiUrl()).create(CommonApiService::class.java)
}
