/*
 * Rewrites each response before the app sees it: it stores the response's cookies, decrypts the
 * body through E2EManager, parses it into a ResponseWrapper and passes on only the wrapper's data
 * as the new body. The decrypted text also goes into the response's status message. Parse failures
 * become an unsuccessful wrapper with no data, so the body becomes JSON null.
 */
package net.ib.android.smcard.refac.network.api

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import net.ib.android.smcard.net.dataclass.Message
import net.ib.android.smcard.net.dataclass.ResponseWrapper
import net.ib.android.smcard.refac.appoption.AppOption
import net.ib.android.smcard.solution.magicse2e.E2EManager
import net.ib.android.smcard.web.smartweb.util.WebManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import timber.log.Timber

class QuasarixResponseInterceptor : Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        var body = ""  // 앱에 전달할 응답 데이터
        // string() consumes the body, so the response must be rebuilt with a new body below.
        val responseBody = response.body?.string() ?:""
        val cookies = response.headers("")
        var url = chain.request().url.toString()
        // Quasarix API 주소로 온 응답이면 쿠키 저장용 주소로 바꾼다
        if( url.contains(AppOption.getInstance().quasarixApiUrl) ){
            url = url.replace(AppOption.getInstance().quasarixApiUrl,"")
        }
        WebManager.saveCookie(url, cookies)
        val bodyStr = E2EManager.getInstance().getDecResp(responseBody)  // 앱에 전달할 응답 문자열
        // Logs only when decryption changed the text.
        if( responseBody != bodyStr )
            bodyStr.printJsonLog()

        val responseWrapperType = object: TypeToken<ResponseWrapper<*>>(){}.type
        var responseWrapper = try {
            Gson().fromJson<ResponseWrapper<*>>(bodyStr, responseWrapperType)
        } catch(e:JsonSyntaxException) {
            val errorMessage = "" + chain.request().url + ""
            Timber.e(errorMessage)
            ResponseWrapper(0, false, Message("", errorMessage), null)
        } catch(e:Throwable) {
            ResponseWrapper(0, false, Message("", ""), null)
        }

        body = responseWrapper?.let {
            Gson().toJson(it.data)
        } ?: ""
        Timber.e("" + bodyStr)
        Timber.e("" + body)

        // Replacing the message lets callers read the full decrypted text, while the body holds
        // only the data.
        return response.newBuilder()
            .message(bodyStr)
            .body(body.toResponseBody("".toMediaTypeOrNull()))
            .build()
    }
}
