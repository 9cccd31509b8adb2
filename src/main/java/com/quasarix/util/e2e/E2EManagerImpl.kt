/*
 * Wraps a MagicSE2 instance to encrypt outgoing parameters and decrypt incoming responses once a
 * session key is set. setE2ECertKey must run first: until it stores a non-empty sessionKey,
 * isEnableMagicE2E reports false, and getEncParam and getDecResp return their input unchanged,
 * with null becoming an empty string. Once enabled, both paths use the shared sessionKey. A
 * companion field keeps the most recently constructed instance so code without injection can reach
 * it.
 */
package com.quasarix.util.e2e

import android.content.Context
import com.soltato.e2e.MagicSE2
import com.quasarix.util.log.MLog
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

/**
 * 매직E2E 통신용 매니저
 */
class E2EManagerImpl @Inject constructor(
    private val magicSE: MagicSE2
) : E2EManager {

    /**
     * Assigned only by setE2ECertKey and left uninitialized until a non-blank key arrives, so
     * every reader checks isInitialized first.
     */
    private lateinit var sessionKey: String

    init {
        // Every construction, by Hilt or by getInstance, overwrites the static instance, so
        // getInstance returns the latest one.
        instance = this
    }

    companion object {
        private const val TAG = "E2EManager"

        private var instance: E2EManager? = null
        /**
         * Returns the stored instance, or builds one with a new MagicSE2 from the given context
         * when none has been constructed yet.
         */
        @Throws(Exception::class)
        fun getInstance(context: Context): E2EManager {
            val i = instance
            if (i == null) {
                val newInstance = E2EManagerImpl(MagicSE2(context))
                instance = newInstance

                return newInstance
            } else {
                return i
            }
        }
    }

    /**
     * 매직E2E 활성여부
     */
    override fun isEnableMagicE2E(): Boolean {
        if (!this::sessionKey.isInitialized) return false
        val result = sessionKey.isNotEmpty()
        MLog.d(TAG, "isEnableMagicE2E : $result")

        return result
    }

    /**
     * 매직E2E 활성여부 Y/N
     */
    override fun getEnableMagicE2EYn(): String {
        return if (isEnableMagicE2E()) "Y" else "N"
    }

    /**
     * 매직E2E 세션키 설정
     */
    override fun setE2ECertKey(certKey: String?) {
        // A null or blank key leaves any earlier session key in place rather than clearing it.
        if (!certKey.isNullOrBlank()) {
            sessionKey = magicSE.MagicSE_MakeSessionKey(certKey, null)
        }

        // 세션키 값은 로그에 남기지 않음
        MLog.d(TAG, "setE2ECertKey : ${if (this::sessionKey.isInitialized) "****" else null}")
    }

    /**
     * 매직E2E 파라미터 암호화
     */
    override fun getEncParam(paramStr: String?): String {
        val encParam = if (isEnableMagicE2E()) {
            if (paramStr.isNullOrEmpty()) "" else encryptParam(paramStr)
        } else {
            paramStr ?: ""
        }
        MLog.d(TAG, "getEncParam : $encParam")

        return encParam
    }

    /**
     * 매직E2E 응답데이터 복호화
     */
    override fun getDecResp(respStr: String?): String {
        val decResp = if (isEnableMagicE2E()) {
            if (respStr.isNullOrEmpty()) "" else descryptResponse(respStr)
        } else {
            respStr ?: ""
        }
        MLog.d(TAG, "getDecResp : $decResp")

        return decResp
    }

    /**
     * Encodes the text as UTF-8, encrypts it with sessionKey, then strips CR, LF and surrounding
     * whitespace. A null library result yields an empty string, and any exception is rethrown as
     * IOException.
     */
    private fun encryptParam(paramStr: String): String {
        val execution_param = paramStr
        var enc_data = ""
        try {
            val encoding = Charset.forName("utf-8")
            val encResult =
                magicSE.MagicSE_EncData(
                    sessionKey,
                    execution_param.toByteArray(encoding)
                )

            if (encResult != null) {
                // 서버전송시 줄바꿈/ 개행문자 제거
                enc_data = encResult
                    .replace("\n", "")
                    .replace("\r", "")
                    .trim()

                MLog.e(TAG, "[AppCard_MagicSE_EncData] >> $enc_data")
            }
        } catch (e: Exception) {
            MLog.printStackTrace(e)
            throw IOException(e)
        }

        return enc_data
    }

    private fun descryptResponse(respStr: String): String {
        // 응답값 복호화
        val responseString = respStr
        // 응답값 복호화 시도
        // 복호화 어플이므로 복호화가 가능하면 출력되고, 불가능하면 아무 값도 출력 되지 않음.


        MLog.i(TAG, "responseString sessionKey : ****")

        val responseTrim = responseString
            .replace("\n", "")
            .replace("\r", "")
            .trim()

        // A body that already parses as JSON is treated as plaintext and returned re-serialized,
        // so { "a" : 1 } comes back as {"a":1} without using sessionKey; only a JSONException
        // leads to decryption.
        val retVal = try {
            MLog.i(TAG, "responseString")
            val strJSON = JSONObject(responseTrim).toString()
            MLog.i(TAG, "retVal = $strJSON")
            strJSON
        } catch (e: JSONException) {
            MLog.i(TAG, "catch $e")
            try {
                val decrypt = magicSE.MagicSE_DecData(sessionKey, responseTrim)
                // A null or empty decryption result, or any exception during decryption, becomes
                // an empty string instead of propagating.
                decrypt?.takeUnless { it.isEmpty() }?.let { String(it, StandardCharsets.UTF_8) }
                    ?: ""
            } catch (e: Exception) {
                MLog.printStackTrace(e)
                ""
            }
        }

        return retVal
    }
}
