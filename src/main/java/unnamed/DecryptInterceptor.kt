/*
 * Replaces each HTTP response body with JSON taken from a decrypted payload. intercept runs the
 * request, reads the body once and decrypts it with the key manager as an APP_CARD end-to-end
 * message. It then passes the plaintext to convertResponse, which parses it into a success or
 * failure wrapper. Only that wrapper's data field becomes the new body.
 */
package unnamed

import com.quasarix.core_libs.magicse.model.E2EType
import com.quasarix.monimopay.data.model.base.Message
import com.quasarix.monimopay.data.model.base.ResponseWrapper
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.json.JSONObject

class DecryptInterceptor(private val decryptor: E2EKeyManager) : Interceptor {
    companion object {
        private val TAG = "STLixc"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val req = chain.request()

        val response = chain.proceed(req)

        // The body stream can be consumed only once, so its text is kept here, and a missing body
        // falls back to a decoded default before decryption.
        val responseBody = response.body?.string()
            ?: StringDecoder.decode(-1192923708, -326495070, -215232976, byteArrayOf(), false)
        val url = chain.request().url.toString()

        // Response bodies arrive end-to-end encrypted and are decrypted before conversion
        val decRes = decryptor.decrypt(responseBody, E2EType.APP_CARD)
        Logger.log(TAG, "dec?? $decRes")

        val dataJson = "${convertResponse(url, decRes).data}"
        Logger.log(TAG, "ResponseInterceptor dataJson : $dataJson")

        // The decrypted text also becomes the response message. After a parse failure data is
        // null, so the template yields the body text "null".
        return response.newBuilder().message(decRes).body(
            dataJson
                .toResponseBody(StringDecoder.decode(byteArrayOf(), 397460336, -2067641689, false).toMediaTypeOrNull())
        ).build()
    }

    /**
     * Both JSON errors and any other throwable are caught, so this never throws. Each failure
     * gives code 0, success false, a message and no data.
     */
    private fun convertResponse(url: String, decRes: String): ResponseWrapper<Any> = try {
        Logger.log(
            TAG
                    , "convertResponse?? " + "url:" + url + ", decryResp : " + decRes
        )

        val res = decRes.toJson()
        ResponseWrapper<Any>(1, true, null, res)
    } catch (e: JSONException) {
        ResponseWrapper(
            0,
            false,
            Message(
                StringDecoder.decode(1669119934, byteArrayOf(), -1549431896, 242176042, false),
                "URL : " + url + "\n\n서버 리턴 데이터가 JSON 형식이 아닙니다."
            ),
            null
        )
    } catch (e: Throwable) {
        ResponseWrapper(
            0,
            false,
            Message(
                StringDecoder.decode(188577884, byteArrayOf(), -300371641, false),
                StringDecoder.decode(-1639593602, byteArrayOf(), -438304880, 770582831, 1651951314, false)
            ),
            null
        )
    }
    private fun String.toJson() = JSONObject(this)
}
