/*
 * Builds the Retrofit service for the app card server and the OkHttp pipeline that every call to
 * it passes through. start picks a base URL and creates the InitApiInterface that
 * getInitApiInterface hands out, so start must run first. Application interceptors run in the
 * order they are added. First comes a pass-through copy, then the request step that adds headers
 * and swaps the body for the e2EManager.getEncParam result, then AppCardResponseInterceptor, which
 * rewrites the reply. The logger sits beneath all three at network level. getUserAgent builds the
 * User-Agent header from configValue and device values.
 */
package com.belrelor.appcard.data.client

import android.content.Context
import android.os.Build
import com.quasarix.util.e2e.E2EManager
import com.quasarix.util.log.MLog
import com.belrelor.appcard.data.api.InitApiInterface
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.cookie.ApcCookieJar
import com.belrelor.appcard.manager.E2EValidManager
import com.belrelor.appcard.util.AppCardUtil
import com.belrelor.appcard.util.getBodyAsString
import dagger.hilt.android.qualifiers.ApplicationContext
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
import java.util.concurrent.TimeUnit
import javax.inject.Inject

public class AppCardClient @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val configValue: ConfigValue,
    private val cookieJar: ApcCookieJar,
    private val e2EManager: E2EManager,
    private val e2eValidManager: E2EValidManager
) {
    private val loggingInterceptor: HttpLoggingInterceptor
    private val requestInterceptor: Interceptor
    private val responseInterceptor: AppCardResponseInterceptor
    private val commonInterceptor: Interceptor
    /**
     * Set only by start. Reading it through getInitApiInterface before start throws
     * UninitializedPropertyAccessException, and each later start replaces it.
     */
    private lateinit var initApiInterface: InitApiInterface

    fun getInitApiInterface(): InitApiInterface = initApiInterface

    init {
        // 로그 세팅
        loggingInterceptor = HttpLoggingInterceptor { message -> MLog.d(TAG, "Network Client : $message") }

        MLog.d(TAG, "BuildConfig.DEBUG : false")

        // At Level.NONE the logger emits nothing until this level is raised.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

        MLog.d(TAG, "level : ${loggingInterceptor.level}")

        // RequestInterceptor
        requestInterceptor = Interceptor { chain ->
            e2eValidManager.startTimer()
            // These steps run once per call, startTimer included. OkHttp's connection retries
            // happen below the application interceptors, so a retry does not repeat the header and
            // body rewrite.
            val request = chain.request()
            val builder = request.newBuilder()

            builder.addHeader("Accept-Language", "ko-kr,ko;q=0.8,en-us;q=0.5,en;q=0.3")
            builder.addHeader("Connection", "Keep-Alive")
            builder.addHeader("Content-Type", "application/json")
            builder.addHeader("User-Agent", getUserAgent())

            // An empty body is sent as "{}", so getEncParam always receives JSON object text.
            val requestBody = request.getBodyAsString()

            // Request Body 암호화 진행
            val body = if (requestBody.isNotEmpty()) requestBody else "{}"

            val encBody = e2EManager.getEncParam(body)
            MLog.d(TAG, "requestInterceptor encBody : $encBody")
            // The request keeps its HTTP method but carries the string returned by getEncParam as
            // a UTF-8 JSON body.
            builder.method(request.method, encBody.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull()))
            chain.proceed(builder.build())
        }

        // ResponseInterceptor
        responseInterceptor = AppCardResponseInterceptor(e2EManager)
        // Rebuilds the request unchanged and forwards it. As the first interceptor, it sees the
        // request before any header or body change.
        commonInterceptor = Interceptor { chain ->
            val originRequest = chain.request()
            chain.proceed(originRequest.newBuilder().build())
        }
    }

    private val connectTimeOut: Long
        get() = DEFAULT_TIMEOUT_SECOND

    private val writeTimeOut: Long
        get() = DEFAULT_TIMEOUT_SECOND

    /**
     * Returns key=value pairs in a fixed order, each ending in ";", optionally led by the caller's
     * string. For example, getUserAgent("X") starts
     * "X;sappTermOsNm=Android;mblOsDvC=01;mblOsVerNm=" followed by the OS release. trim removes
     * only whitespace, so the final semicolon stays. A null hash key becomes an empty value
     * instead of dropping its pair.
     */
    fun getUserAgent(userAgentString: String = ""): String {
        var userAgent = ""
        val sb = StringBuilder()

        if (userAgentString.isNotEmpty()) {
            sb.append("$userAgentString;")
        }
        val operatingSystemName = "Android"
        // 운영체제 구분
        val operatingSystem = "01"
        // AppCard 서비스 버전
        val appCardVersion = configValue.versionName
        // 단말기 APT/VPT 구분 값
        val apt = "2"
        // DeviceId
        val deviceId = configValue.prefDeviceId
        // 전화번호
        val phoneNum = configValue.prefPhoneNumE
        // 모델명
        val modelName: String = Build.MODEL
        // APP 서명정보
        val appSign: String = AppCardUtil.getSmsHashKey(context, context.packageName) ?: ""
        sb.append("sappTermOsNm=").append(operatingSystemName).append(";")
        sb.append(UA_MBLOSDVC).append("=").append(operatingSystem).append(";")
        sb.append(UA_MBLOSVERNM).append("=").append(Build.VERSION.RELEASE).append(";")
        sb.append(UA_MBLSAPPVERNM).append("=").append(appCardVersion).append(";")
        sb.append(UA_APSTDVC).append("=").append(apt).append(";")
        sb.append(UA_MBLDVCDRMNO).append("=").append(deviceId).append(";")
        sb.append(UA_SPACDMBLTNOE).append("=").append(phoneNum).append(";")
        sb.append(UA_MPHMODLNM).append("=").append(modelName).append(";")
        sb.append(UA_SMSHASHKEY).append("=").append(appSign).append(";")
        userAgent = sb.toString().trim()
        return userAgent
    }

    private fun bodyToString(request: RequestBody?): String {
        val buffer = Buffer()
        if (request != null) request.writeTo(buffer) else return ""

        return buffer.readUtf8()
    }

    /**
     * A blank serverUrl falls back to configValue.baseUrl, and a blank baseUrl falls back to
     * DEFAULT_BASE_RELEASE_URL_FOR_TEST. A non-blank serverUrl is used as given. Each call builds
     * a new OkHttpClient, while all of them share the one cookie jar.
     */
    fun start(serverUrl: String, isDebug: Boolean = false) {
        val url = if (serverUrl.isBlank()) configValue.baseUrl.ifBlank { DEFAULT_BASE_RELEASE_URL_FOR_TEST } else serverUrl
        initApiInterface = createClient(url, isDebug).create<InitApiInterface>(InitApiInterface::class.java)
    }

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so the URL chosen by start
     * must meet that. The connect, write and read timeouts are all DEFAULT_TIMEOUT_SECOND, which
     * is 30 seconds.
     */
    private fun createClient(baseUrl: String, isDebug: Boolean = false): Retrofit {
        val client = OkHttpClient.Builder()
            .cookieJar(cookieJar)
            .connectTimeout(connectTimeOut, TimeUnit.SECONDS) // 연결 타임 아웃
            .writeTimeout(writeTimeOut, TimeUnit.SECONDS) // 작성시간 초과(송신 시)
            .readTimeout(connectTimeOut, TimeUnit.SECONDS) // 읽기시간 초과(수신 시)
            .addInterceptor(commonInterceptor)
            .addInterceptor(requestInterceptor)
            .addInterceptor(responseInterceptor)
            .retryOnConnectionFailure(true)
            .addNetworkInterceptor(loggingInterceptor)
            .build()
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .client(client)
            .baseUrl(baseUrl)
            .build()
    }

    companion object {
        private const val TAG: String = "AppCardClient"

        private const val DEFAULT_TIMEOUT_SECOND: Long = 30
        private const val DEBUG_TIMEOUT_SECOND: Long = 30

        private const val DEFAULT_BASE_RELEASE_URL_FOR_TEST = "https://appcard.example"

        private const val UA_APSTDVC: String = "apstDvC"
        private const val UA_MBLDVCDRMNO: String = "mblDvcDrmNo"
        private const val UA_MBLOSDVC: String = "mblOsDvC"
        private const val UA_MBLOSVERNM: String = "mblOsVerNm"
        private const val UA_MBLSAPPVERNM: String = "mblSappVerNm"
        private const val UA_MPHMODLNM: String = "mphModlNm"
        private const val UA_SMSHASHKEY: String = "smshashkey"
        private const val UA_SPACDMBLTNOE: String = "spacdMblTnoe"
    }
}
