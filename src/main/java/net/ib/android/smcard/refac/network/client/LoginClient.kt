/*
 * Builds the Retrofit service used for login server calls, on an OkHttp client whose interceptors
 * rewrite every outgoing request. The request interceptor adds headers, including a signed copy of
 * the URL, a flag read from E2EManager and any stored cookie. It then replaces the body with the
 * value E2EManager.getEncParam returns. Header names and values are produced at runtime by the
 * file-level decode helper. The init block builds the service once, from the URL in AppOption.
 */
package net.ib.android.smcard.refac.network.client

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import protection.AssetKeyProvider
import protection.CharDecoder
import protection.CodePointReader
import protection.ConstantProvider
import protection.KeyProvider
import protection.KeyTable
import protection.MaskProvider
import protection.SaltProvider
import protection.UrlSigner
import net.ib.android.smcard.refac.appoption.AppOption
import net.ib.android.smcard.refac.network.api.QuasarixResponseInterceptor
import net.ib.android.smcard.refac.network.api.getBodyAsString
import net.ib.android.smcard.refac.network.api.printJsonLog
import net.ib.android.smcard.refac.network.service.LoginApiService
import net.ib.android.smcard.solution.magicse2e.E2EManager
import net.ib.android.smcard.web.smartweb.util.WebManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

/**
로그인 서버 API 호출을 위한 Client Class
 */
class LoginClient @Inject constructor() {
    /**
     * Assigned only in the init block, so every call made through this instance goes to the same
     * base URL.
     */
    val loginApiService : LoginApiService

    /**
     * Application interceptors run in the order they are added, so the request interceptor
     * rewrites headers and body before the response interceptor sees the call. The network logging
     * interceptor sees the final rewritten request.
     */
    private fun createClient(parseApiUrl : String) : Retrofit {
        val tempOkHttpClient = OkHttpClient.Builder()
            .connectTimeout(getConnectTimeOut(), TimeUnit.SECONDS)
            .writeTimeout(getWriteTimeOut(), TimeUnit.SECONDS)
            .readTimeout(getConnectTimeOut(), TimeUnit.SECONDS)
            .addInterceptor(requestInterceptor)
            .addInterceptor(responseInterceptor)
            .retryOnConnectionFailure(true)
            .addNetworkInterceptor(loggingInterceptor)
            .build()
        val tempRetrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(tempOkHttpClient)
            .baseUrl(parseApiUrl)
            .build()
        return tempRetrofit
    }

    /**
     * The prefix is recomputed from the seed for every logged message.
     */
    private val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
        val prefixSeed = (AssetKeyProvider.seed() xor 0x7432).toShort().toInt()
        val logPrefix : String = "".decode { index, code -> code - (prefixSeed + index) }
        Timber.d("$logPrefix$message")
    }).apply {
        level = HttpLoggingInterceptor.Level.NONE
    }

    /**
     * Every header name and value here is derived from a literal, so it is never stored as plain
     * text in the source.
     */
    private val requestInterceptor = Interceptor { chain ->
        val e2eManager = E2EManager.getInstance()
        var request = chain.request()
        val requestBuilder: Request.Builder = request.newBuilder()

        // The toShort().toInt() calls keep the low 16 bits and sign-extend them; for example
        // 0x12345 becomes 0x2345, which is 9029.
        val mediaTypeHeaderSeed = (SaltProvider.seed() xor 0x7c54).toShort().toInt()
        val mediaTypeHeader = "".decode { index, code -> (mediaTypeHeaderSeed xor index) + code }
        val mediaTypeSeed = (AssetKeyProvider.seed() xor 0x4983).toShort().toInt()
        val mediaTypeStep = (AssetKeyProvider.seed() xor 0x612d).toShort().toInt()
        val mediaType = "".decode { index, code -> code - ((index * mediaTypeStep) xor mediaTypeSeed) }
        // The same mediaType value is reused when the body is rebuilt, so this header and the
        // body's content type agree.
        requestBuilder.addHeader(mediaTypeHeader, mediaType)

        // Signs the URL of the incoming request, before any of the changes made here.
        val signedUrl = UrlSigner.INSTANCE.sign(chain.request().url.toString())
        val signatureSeed = (AssetKeyProvider.seed() xor 0x1538).toShort().toInt()
        val signatureOffset = (AssetKeyProvider.seed() xor 0x700b).toShort().toInt()
        val signatureHeader = "".decode { index, code -> code - (signatureSeed + index) + signatureOffset }
        requestBuilder.addHeader(signatureHeader, signedUrl)

        val extraHeaderSeed = (KeyProvider.seed() xor 0xffffa464.toInt()).toShort().toInt()
        // The index modulo the table size wraps KeyTable.keys, so names longer than the table stay
        // in bounds.
        val extraHeader = "".decode { index, code ->
            code - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (extraHeaderSeed + index))
        }
        val extraValueSeed = (SaltProvider.seed() xor 0x444b).toShort().toInt()
        val extraHeaderValue = "\t".decode { index, code -> extraValueSeed + index + code }
        requestBuilder.addHeader(extraHeader, extraHeaderValue)

        val enableMagicE2EYn = e2eManager.getEnableMagicE2EYn()
        val e2eSeed = (MaskProvider.seed() xor 0xffffabc6.toInt()).toShort().toInt()
        val e2eStep = (MaskProvider.seed() xor 0xffffdb3b.toInt()).toShort().toInt()
        val e2eHeader = "".decode { index, code ->
            (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (e2eSeed + e2eSeed + index * e2eStep)) + code
        }
        requestBuilder.addHeader(e2eHeader, enableMagicE2EYn)

        // The cookie header is added only when WebManager returns a non-empty cookie for this URL.
        WebManager.getCookie(chain.request().url.toString()).takeIf { it.isNotEmpty() }?.let { cookie ->
            val cookieSeed = (ConstantProvider.seed() xor 0x1a7f).toShort().toInt()
            val cookieHeader : String = "".decode { index, code -> cookieSeed + cookieSeed + cookieSeed + index + code }
            requestBuilder.addHeader(cookieHeader, cookie)
        }

        // A request with no body is sent as an empty JSON object, "{}", and is logged before
        // getEncParam transforms it.
        var requestJson = getBodyAsString(request).ifEmpty { JSONObject().toString() }
        printJsonLog(requestJson)
        requestJson = e2eManager.getEncParam(requestJson)
        // Keeps the original HTTP method and replaces the body with the value from getEncParam.
        request = requestBuilder.method(request.method, requestJson.toRequestBody(mediaType.toMediaTypeOrNull())).build()
        chain.proceed(request)
    }

    private val responseInterceptor = QuasarixResponseInterceptor()

    private fun getWriteTimeOut() : Long {
        return DEFAULT_TIMEOUT_SECOND
    }

    private fun getConnectTimeOut() : Long {
        return DEFAULT_TIMEOUT_SECOND
    }

    /**
     * Property initializers and init blocks run in declaration order, so the interceptors above
     * are already set when createClient uses them. Moving this block above them would pass nulls
     * to the builder.
     */
    init {
        val defaultLoginService = createClient(AppOption.getInstance().quasarixApiUrl)
        loginApiService = defaultLoginService.create(LoginApiService::class.java)
    }

    companion object {
        private const val DEFAULT_TIMEOUT_SECOND = 30L
        private const val DEBUG_TIMEOUT_SECOND = 30L
    }
}

/** Restores an obfuscated string by shifting each code point's value with [transform]. */
private inline fun String.decode(transform: (index: Int, code: Int) -> Int) : String {
    // The string length counts UTF-16 units, which is at least the number of code points. The
    // array is therefore big enough, and only the first index entries are used.
    val codes = IntArray(length)
    val reader = CodePointReader(this)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val decoder = CharDecoder.of(codePoint)
        // Each code point is mapped to an int through its CharDecoder, shifted by the transform
        // with its position, then mapped back.
        codes[index] = decoder.decode(transform(index, decoder.toCode(codePoint)))
        index++
    }
    return String(codes, 0, index)
}
