package com.belrelor.appcard.data.client

import android.content.Context
import android.provider.Settings
import com.belrelor.appcard.AppCardManager
import com.belrelor.appcard.data.api.InitApiInterface
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.cookie.ApcCookieJar_Factory
import com.belrelor.appcard.data.repository.AppCardRepositoryImpl
import com.belrelor.appcard.manager.E2EValidManager
import com.quasarix.util.e2e.E2EManager
import java.lang.reflect.Proxy
import com.belrelor.appcard.data.model.base.ApiResp
import com.belrelor.appcard.data.model.base.RespMessage
import okhttp3.Protocol
import okhttp3.Request
import retrofit2.Response

// The app-card server edge for tests: AppCardClient as the graph builds it, with its Retrofit interface
// (InitApiInterface) answered by `answers` (method name -> body). Each call's request is kept in `calls`.
class FakeApcServer(private val context: Context) {
    val answers = mutableMapOf<String, (Any?) -> Response<*>>()
    val calls = mutableListOf<Pair<String, Any?>>()
    init { Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4") } // the device's id
    val configValue = ConfigValue(context)

    private fun <T> nothing(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ ->
            when (m.returnType) { Boolean::class.javaPrimitiveType -> false; String::class.java -> ""; else -> null }
        })

    val api: InitApiInterface = Proxy.newProxyInstance(InitApiInterface::class.java.classLoader,
        arrayOf(InitApiInterface::class.java)) { _, m, args ->
        val request = args?.firstOrNull()
        calls += m.name to request
        (answers[m.name] ?: error("unexpected call ${m.name}"))(request)
    } as InitApiInterface

    val client = AppCardClient(context, configValue, ApcCookieJar_Factory.newInstance(), nothing(E2EManager::class.java),
        E2EValidManager(nothing(AppCardManager::class.java))).also { c ->
        AppCardClient::class.java.getDeclaredField("initApiInterface").apply { isAccessible = true }.set(c, api)
    }

    val repository = AppCardRepositoryImpl(context, client)

    // A refusal as the response interceptor hands it on: the body's code is not NSFRW0001 and the HTTP message carries
    // the wrapper JSON with the server's code and text (SafeApiCall reads them there).
    fun <T : ApiResp> refusal(body: T, code: String, text: String): Response<T> {
        body.message = RespMessage(msgC = code)
        val raw = okhttp3.Response.Builder().code(200).protocol(Protocol.HTTP_1_1)
            .message("""{"resultCnt":0,"success":false,"message":{"msgC":"$code","msgKrnCn":"$text"}}""")
            .request(Request.Builder().url("http://localhost/").build()).build()
        return Response.success(body, raw)
    }
}
