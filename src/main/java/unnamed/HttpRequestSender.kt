/*
 * Sends HTTP requests through HttpURLConnection and reports the outcome as an HttpResult holding a
 * success flag and the response text. postForm is the only non-private entry point, and it hands
 * its map to send with POST_METHOD. send opens the connection, sets both timeouts and an optional
 * header, and writes a body only for POST_METHOD. It then reads the status and the body. Any
 * exception is logged and yields HttpResult(false, null), and the connection is disconnected on
 * every path.
 */
package unnamed

import java.io.BufferedWriter
import java.io.InputStream
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import kotlin.io.readText
import kotlin.text.Charsets

object HttpRequestSender {

    @JvmField
    val TAG: String = HttpRequestSender::class.java.simpleName
    @JvmField
    val POST_METHOD: String = Encoder.decodeWithFourKeys(91657765, byteArrayOf(), 1227114730, -1590666862, -1701336805, false)
    /**
     * Milliseconds, used for both the connect and read timeouts.
     */
    const val TIMEOUT: Int = 20000

    /**
     * Null or empty contentType, body and params are each skipped, so callers pass only what they
     * need.
     */
    private fun send(url: String, method: String, contentType: String? = null,  body: String? = null, params: Map<String, String>? = null): HttpResult {
        Logger.log(TAG, "sendMsg() url: $url, method: $method, contentType: $contentType, params: $params")

        var connection: HttpURLConnection? = null
        try {
            val targetUrl: URL = URL(url)

            connection = targetUrl.openConnection() as HttpURLConnection
            Logger.log(TAG, "url: ${connection.url}")
            connection.connectTimeout = TIMEOUT
            connection.readTimeout = TIMEOUT
            connection.requestMethod = method
            if (!contentType.isNullOrEmpty()) {
                connection.setRequestProperty(Encoder.decodeBytesLast(-684000589, -290880719, -1566678375, byteArrayOf(), false), contentType)
            }

            // No output stream is opened unless the method equals POST_METHOD and body or params
            // is non-empty.
            if (method == POST_METHOD) {
                if (!body.isNullOrEmpty() || !params.isNullOrEmpty()) {
                    connection.doInput = true
                    connection.doOutput = true

                    val outputStream: OutputStream = connection.outputStream
                    val bw: BufferedWriter = BufferedWriter(OutputStreamWriter(outputStream, Encoder.decodeWithFourKeys(-1466011690, byteArrayOf(), 2049501740, -1015005635, -986073524, false)))

                    // If both are given, the params string follows the body directly with no
                    // separator.
                    if (!body.isNullOrEmpty()) {
                        bw.write(body)
                    }

                    if (!params.isNullOrEmpty()) {
                        val buffer: StringBuffer = StringBuffer()
                        for (key in params.keys) {
                            Logger.log(TAG, "key($key): value(${params[key].toString()})")
                            // Each pair gets a trailing '&', so {a=1, b=2} builds "a=1&b=2&"
                            // before the next step strips a suffix.
                            buffer.append("${key}=${params[key].toString()}&")
                        }

                        val data = buffer.toString()
                        val realData = data.removeSuffix(Encoder.decodeBytesSecond(-571944864, byteArrayOf(68), -552941024, false))
                        Logger.log(TAG, "data: $realData")
                        bw.write(realData)
                    }
                    bw.flush()
                    // Closing the writer finishes the request body before responseCode is read.
                    bw.close()
                }
            }

            Logger.log(TAG, connection.toString())
            val responseCode = connection.responseCode
            Logger.log(TAG, "responseCode: $responseCode")
            Logger.log(TAG, "responseMessage: ${connection.responseMessage}")

            // Success compares the status code's decimal text against a prefix, not a numeric
            // range.
            val result: Boolean = responseCode.toString().startsWith(Encoder.decodeBytesLast(1115190209, 28623585, 288825709, byteArrayOf(), false))
            // HttpURLConnection throws here for error statuses, which sends control to the catch
            // block.
            val msg =  connection.inputStream.readStream()
            Logger.log(message = "[FIDO] result: $result, msg: $msg")
            return HttpResult(result, msg)
        } catch (e: Exception) {
            Logger.logError(TAG, e.toString())
        } finally {
            connection?.disconnect()
        }

        //No response
        return HttpResult(false, null)
    }

    /**
     * A null stream gives null; otherwise the whole stream is read as UTF-8 and the reader is
     * closed by use.
     */
    private fun InputStream?.readStream(): String? = this?.bufferedReader(Charsets.UTF_8).use {
        it?.readText()
    }

    internal fun postForm(
        url: String,
        params: Map<String, String>) : HttpResult {

        val result: HttpResult = send(url, POST_METHOD, params = params)

        return result
    }

}
