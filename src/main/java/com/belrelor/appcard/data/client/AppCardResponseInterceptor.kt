/*
 * Turns each app card server reply into plain JSON for Retrofit. The raw body text goes through
 * e2EManager.getDecResp and is parsed as a JSON object. The parsed object's text then becomes the
 * new response body.
 */
package com.belrelor.appcard.data.client

import com.quasarix.util.e2e.E2EManager
import com.quasarix.util.log.MLog
import com.belrelor.appcard.data.model.base.Message
import com.belrelor.appcard.data.model.base.ResponseWrapper
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class AppCardResponseInterceptor(private val e2EManager: E2EManager) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())

        val body = originalResponse.body
        // string() reads and closes the original body, so only the rebuilt response can be
        // returned. A missing body counts as empty text, which later fails JSON parsing.
        val encryData = body?.string() ?: ""
        val url = chain.request().url.toString()

        val decryption = e2EManager.getDecResp(encryData)

        val responseWrapper = convertResponse(url, decryption)
        val data = responseWrapper.data.toString()

        // The HTTP status code is kept, but the status message is set to the decoded text.
        return originalResponse.newBuilder()
            .message(decryption)
            .body(data.toResponseBody("application/json;charset=utf-8".toMediaTypeOrNull()))
            .build()
    }

    /**
     * Only a JSON object parses. Decoded text such as "[1]" or "" throws JSONException and yields
     * code "-998" with the URL in the message. Any other throwable yields "-999".
     */
    private fun convertResponse(url: String, decryResp: String): ResponseWrapper<Any> {
        return try {
            MLog.d(TAG, "convertResponse?? url:$url")
            val dataObj = convertData(decryResp)
            ResponseWrapper(1, true, null, dataObj)
        } catch (e: JSONException) {
            ResponseWrapper(
                0, false, Message(
                    "-998",
                    "URL : $url\n\n서버 리턴 데이터가 JSON 형식이 아닙니다."
                ), null
            )
        } catch (throwable: Throwable) {
            ResponseWrapper(
                0, false, Message(
                    "-999",
                    "알수없는 에러가 발생했습니다.\n" + "잠시후 다시 시도해 주세요."
                ), null
            )
        }
    }

    @Throws(JSONException::class)
    private fun convertData(decryptResponse: String): JSONObject {
        return JSONObject(decryptResponse)
    }

    companion object {
        private const val TAG = "AppCardResponseInterceptor"
    }
}
