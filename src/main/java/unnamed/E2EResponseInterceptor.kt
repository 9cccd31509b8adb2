/*
 * Post-processes each HTTP response passing through an OkHttp chain: it decrypts successful
 * bodies, records selected response headers, turns failures into QuasarixServerError and rewrites
 * the body with a fixed media type. Inside intercept the steps run in a fixed order: proceed, then
 * header recording and decryption for successful responses, then a 5xx check, then host-dependent
 * JSON handling. The decrypted body from the first stage is what the later stages peek at and
 * parse. The host read from RequestHeaders picks both the E2EType passed to E2EKeyManager and
 * whether the body is wrapped into a new JSON object or checked for a success flag.
 */
package unnamed

import com.quasarix.core_libs.magicse.model.E2EType
import com.quasarix.network.model.ApiErrorData
import com.quasarix.network.model.base.ServerMessageCommon
import com.quasarix.network.model.base.ServerMessageObject
import com.quasarix.network.model.base.ServerMessage
import com.quasarix.network.util.QuasarixServerError
import com.quasarix.util.android.EventFlow
import com.quasarix.util.android.NetUtils

import java.nio.charset.Charset

import kotlinx.serialization.decodeFromString

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import org.json.JSONObject

/**
 * Holds the E2EKeyManager that decrypts bodies and the CookieStore that receives header values;
 * both are fixed at construction and used only from intercept.
 */
class E2EResponseInterceptor(
    @JvmField val decryptor: E2EKeyManager,
    @JvmField val headerRecorder: CookieStore
) : Interceptor {

    companion object {
        /**
         * Message used when an exception or a server error carries no text of its own; it is built
         * once, when the companion is initialised.
         */
        @JvmField
        val fallbackMessage: String = StringDecoder.decodeStr8(
            1087150777,
            358616508,
            1570447021,
            ByteArray(0),
            false,
        )

        // simple name of the companion object
        @JvmField
        val tag: String = javaClass.simpleName
    }

    /**
     * Returns a response whose body is the decrypted and possibly rewrapped text; throws
     * QuasarixServerError for 5xx codes, for server replies whose success flag is false or
     * missing, and for failures while decrypting or parsing.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        HppMitigation.checkInterceptorInput(
            chain,
            StringDecoder.decodeStr19(
                -974560730,
                ByteArray(0),
                518608580,
                -600978773,
                1242136242,
                false,
            ),
        )

        val request = chain.request()
        // Proceeds with chain.request() again rather than the local request; both refer to the
        // chain's current request.
        var backendResponse = chain.proceed(chain.request())

        Logger.log(tag, "success ${backendResponse.isSuccessful} / code ${backendResponse.code} / url - ${backendResponse.request.url}")

        // Non-successful responses skip decryption and header recording, but they still go through
        // the 5xx check and the body parsing below.
        if (backendResponse.isSuccessful) {
            try {
                backendResponse.body?.let { body ->
                    Logger.logDebug(tag, "interceptor Body: $body")
                    val responseBody = body.source()
                    // Buffer the entire body.
                    responseBody.request(Long.MAX_VALUE)

                    val requestHost = RequestHeaders.getRequestHost(request)
                    // Marks the HPP host for the header branch below.
                    val isHppApi = requestHost == SystemNames.Hpp.systemCode()

                    // hand the response's header values to the recorder
                    val headerValues = backendResponse.headers(StringDecoder.decodeIntBytesTwoInts(
                        2072366882,
                        ByteArray(0),
                        1948801540,
                        2112340963,
                        false,
                    ))
                    // Headers are passed on only when at least one value exists, and the two
                    // booleans differ by host: HPP gets (false, true), the two header-sync hosts
                    // get (true, false) and all other hosts get (false, false).
                    if (headerValues.isNotEmpty()) {
                        val url = chain.request().url.toString()
                        if (isHppApi) {
                            headerRecorder.openPage(url, headerValues, false, true)
                        } else if (requestHost != SystemNames.HeaderSyncPrimary.systemCode()
                            && requestHost != SystemNames.HeaderSyncSecondary.systemCode()
                        ) {
                            headerRecorder.openPage(url, headerValues, false, false)
                        } else {
                            headerRecorder.openPage(url, headerValues, true, false)
                        }
                    }

                    val buffer = responseBody.buffer
                    // Reading from a clone leaves the original buffer intact, so the source stays
                    // readable; the body is replaced anyway once decryption succeeds.
                    val bufferClone = buffer.clone()

                    // read the original response body
                    val responseBodyStr = bufferClone.readString(Charset.forName(StringDecoder.decodeStr6(
                        1307124098,
                        765222947,
                        -830100982,
                        667956538,
                        ByteArray(0),
                        false,
                    )))

                    // An empty body is only logged and left as it is, so the later stages parse an
                    // empty string.
                    if(responseBodyStr.isEmpty()) {
                        Logger.logError(
                            tag,
                            StringDecoder.decodeStr7(
                                -944209103,
                                ByteArray(0),
                                -1877343457,
                                false,
                            ),
                        )
                    } else {
                        // For example, a request to the Emergency host decrypts with
                        // E2EType.EMERGENCY; any host other than HPP and Emergency falls back to
                        // QUASARIX.
                        val dataType: E2EType = when {
                            requestHost == SystemNames.Hpp.systemCode() -> {
                                E2EType.HPP
                            }
                            requestHost == SystemNames.Emergency.systemCode() -> {
                                E2EType.EMERGENCY
                            }
                            else -> {
                                E2EType.QUASARIX
                            }
                        }
                        // The decrypted text replaces the body and keeps the original content
                        // type; if decrypt throws, the catch below converts the error.
                        val decryptedResult = decryptor.decrypt(responseBodyStr, dataType)
                        Logger.logDebug(
                            tag,
                            "Decrypted body of response : ${decryptedResult.length} chars",
                        )

                        // construct the new response with the result
                        backendResponse =
                            backendResponse
                                .newBuilder()
                                .body(
                                    decryptedResult
                                        .toResponseBody(body.contentType()),
                                )
                                .build()
                    }
                }
            } catch (ex: Exception) {
                Logger.logError(tag, "Exception: $ex")
                // The error code is the exception text up to its last colon: for
                // "java.io.IOException: closed" lastIndexOf gives 19, which yields
                // "java.io.IOException"; with no colon the whole text is kept. Every exception
                // caught here is wrapped again, unlike the later catches, which rethrow
                // QuasarixServerError unchanged.
                throw QuasarixServerError(ex.toString().substring(0, ex.toString().lastIndexOf(':').takeIf { it != -1 } ?: ex.toString().length), ex.message ?: fallbackMessage)
            }
        }

        // server error (5xx) case
        if (NetUtils.checkNetworkErrorCode(backendResponse.code, 500..599)) {
            // Publishes an ApiErrorData event before throwing, so EventFlow listeners learn of the
            // server failure while the caller only sees the exception.
            EventFlow.send(
                ApiErrorData(
                    StringDecoder.decodeStr8(
                        -1827471367,
                        743160600,
                        -1115014420,
                        ByteArray(0),
                        false,
                    ),
                ),
            )
            // The HTTP status code becomes the error code and the status message becomes its text;
            // for example, code 503 gives "503".
            throw QuasarixServerError(backendResponse.code.toString(), backendResponse.message)
        }

        val rawReponse: String
        // Hosts that contain any of the three wrapped-JSON fragments get their body wrapped, and
        // all other hosts are checked for a success flag; this uses contains, unlike the equality
        // checks above.
        if (RequestHeaders.getRequestHost(request)
                .contains(SystemNames.WrappedJsonPrimary.hostFragment())
            || RequestHeaders.getRequestHost(request)
                .contains(SystemNames.WrappedJsonSecondary.hostFragment())
            || RequestHeaders.getRequestHost(request)
                .contains(SystemNames.WrappedJsonTertiary.hostFragment())
        ) {

            val responseJson = JSONObject()
            // peekBody reads a copy, so the body can still be replaced afterwards; Long.MAX_VALUE
            // makes it read the body whole.
            val originalResponse = backendResponse.peekBody(Long.MAX_VALUE).string()

            try {
                // Throws if the body is not a JSON object, for instance when decryption left it
                // empty.
                val data = JSONObject(originalResponse)
                // The wrapper gets a fixed true flag, two string fields copied from the parsed
                // body, and the whole body nested under a fourth key; getString throws if a source
                // key is missing, and the catch turns that into QuasarixServerError.
                responseJson.put(
                    StringDecoder.decodeStr19(-1370898018, ByteArray(0), 535397178, 836688285, 657676722, false),
                    true,
                )
                responseJson.put(
                    StringDecoder.decodeThreeIntsBytesInt(1963209484, -668642298, 1711676157, ByteArray(0), 113483630, false),
                    data.getString(StringDecoder.decodeBytesFourInts(ByteArray(0), 1980267312, 801864382, -5548491, 638496147, false)),
                )
                responseJson.put(
                    StringDecoder.decodeTwoIntsBytesInt(-1699556649, -1215762367, ByteArray(0), -937000238, false),
                    data.getString(StringDecoder.decodeBytesTwoInts(ByteArray(0), 1635612805, 159381243, false)),
                )
                responseJson.put(
                    StringDecoder.decodeStr7(499479695, ByteArray(0), 484011017, false),
                    data,
                )
            } catch (ex: Exception) {
                Logger.logError(tag, "Exception: $ex")
                // QuasarixServerError passes through unchanged; other exceptions are converted
                // with the same colon-split rule as above.
                if(ex is QuasarixServerError) {
                    throw ex
                }
                throw QuasarixServerError(ex.toString().substring(0, ex.toString().lastIndexOf(':').takeIf { it != -1 } ?: ex.toString().length), ex.message ?: fallbackMessage)
            }

            rawReponse = responseJson.toString()
        } else {
            // Same peek as above; the text is also reused as the new body if no error is found.
            rawReponse = backendResponse.peekBody(Long.MAX_VALUE).string()
            Logger.logDebug(tag, "interceptor Body: ${rawReponse.length} chars")
            try {
                val serverMessage = JsonHelper.json().decodeFromString<ServerMessageCommon>(rawReponse)
                // A missing success flag counts as a failure, just like false.
                if (serverMessage.success == false || serverMessage.success == null) {
                    var errorCode = StringDecoder.decodeStr8(906575322, 457291220, -1287712320, ByteArray(0), false)
                    var message = StringDecoder.decodeStr8(906575322, 457291220, -1287712320, ByteArray(0), false)
                    // try to parse as object first
                    try {
                        // Decoding as ServerMessageObject reads the code and text from a nested
                        // message object; a parse failure is only logged and keeps the default
                        // values.
                        val serverMessageObject =
                            JsonHelper.json().decodeFromString<ServerMessageObject>(rawReponse)
                        errorCode = serverMessageObject.message?.code
                            ?: StringDecoder.decodeStr7(651701030, ByteArray(0), -1277415852, false)
                        message = serverMessageObject.message?.message ?: fallbackMessage
                    } catch (ex: Exception) {
                        Logger.logError(tag, "Exception: $ex")
                    }

                    // now try to parse text
                    try {
                        // Tried after the object form, so when both decodings succeed the flat
                        // ServerMessage values win.
                        val serverMessageText =
                            JsonHelper.json().decodeFromString<ServerMessage>(rawReponse)
                        errorCode = serverMessageText.code
                            ?: StringDecoder.decodeStr7(651701030, ByteArray(0), -1277415852, false)
                        message = serverMessageText.message ?: fallbackMessage
                    } catch (ex: Exception) {
                        Logger.logError(tag, "Exception: $ex")
                    }

                    // Reached whenever the flag is not true, even if both decodings failed; in
                    // that case the default values set above are used.
                    throw QuasarixServerError(errorCode, message)
                }
            } catch (ex: Exception) {
                Logger.logError(tag, "Exception: $ex")
                if(ex is QuasarixServerError) {
                    throw ex
                }
                // Covers a failed ServerMessageCommon decoding, so a body that cannot be decoded
                // as that type also ends as QuasarixServerError.
                throw QuasarixServerError(ex.toString().substring(0, ex.toString().lastIndexOf(':').takeIf { it != -1 } ?: ex.toString().length), ex.message ?: fallbackMessage)
            }
        }

        // now add content type to response
        backendResponse =
            backendResponse
                .newBuilder()
                .body(
                    rawReponse
                        .toResponseBody(StringDecoder.decodeStr18(
                            ByteArray(0),
                            1270304773,
                            1237877465,
                            633659018,
                            false,
                        ).toMediaTypeOrNull()),
                )
                .build()
        // If the media type string cannot be parsed, toMediaTypeOrNull yields null and the body
        // has no content type; peekBody leaves the rebuilt body unread for the caller.
        Logger.log(tag, "body : ${backendResponse.peekBody(Long.MAX_VALUE).string().length} chars")
        return backendResponse
    }
}
