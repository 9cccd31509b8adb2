/*
 * Posts a JSON request to the URL held in Settings2.message and turns the outcome into callbacks.
 * When Settings2.isCheckEnabled is set it uses HTTPS with a socket factory from createSslContext;
 * otherwise it uses a plain HttpURLConnection. A 200 body goes to onResponse, and every other
 * outcome becomes a MagicMRSResult that the finally block hands to onResult. disconnectAsync can
 * abort the request from another thread. It shares the connection and closed fields with
 * sendRequest, and it sets Settings2.isScreenOn, which sendRequest's catch block reads to report a
 * cancellation.
 */
package com.soltato.magicmrs.network

import com.soltato.magicmrs.MagicMRSResult
import com.soltato.magicmrs.support.CertificateUtils
import com.soltato.magicmrs.support.DebugLog2
import com.soltato.magicmrs.support.Settings2
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyStore
import java.security.cert.CertificateExpiredException
import java.security.cert.CertificateNotYetValidException
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.serialization.json.JsonElement

internal class MagicMrsConnection {
    /**
     * A field rather than a local so disconnectAsync's thread can reach it; it is assigned before
     * any I/O starts.
     */
    private var connection: HttpURLConnection? = null
    /**
     * Reset to null in finally, so a later call never reports a stale outcome.
     */
    private var result: MagicMRSResult? = null
    @Volatile
    private var closed = false

    fun sendRequest(
        request: JsonElement,
        onResponse: (String) -> Unit,
        onResult: (MagicMRSResult) -> Unit,
    ) {
        closed = false
        try {
            connection = if (Settings2.isCheckEnabled) openSecureConnection() else openConnection2()
            val conn = connection ?: run {
                DebugLog2.log("isUserCancel ${Settings2.isScreenOn}")
                return
            }

            // Closing the writer and stream ends the request body before responseCode is read.
            conn.outputStream.use { stream ->
                OutputStreamWriter(stream, "UTF-8").use { writer ->
                    writer.write(request.toString())
                    writer.flush()
                }
            }

            // Reading the response code blocks until the server answers, so a disconnect from
            // another thread surfaces here or during the write as an exception.
            val responseCode = conn.responseCode
            DebugLog2.log("Network Connection Response Code: $responseCode")
            DebugLog2.log("\nhasUI = ${Settings2.isLoading}\nisExportingTimeout = ${Settings2.isManualAuth}")

            when (responseCode) {
                // On success result stays null, so onResult is not called and only onResponse
                // fires.
                HttpURLConnection.HTTP_OK -> {
                    val body = conn.inputStream.bufferedReader().use { it.readText() }
                    onResponse(body)
                    DebugLog2.log("isUserCancel ${Settings2.isScreenOn}")
                }
                HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> {
                    result = MagicMRSResult(1004, "")
                }
                else -> {
                    result = MagicMRSResult(2001, "Invalid Response Code: $responseCode")
                }
            }
        } catch (ex: SSLHandshakeException) {
            result = MagicMRSResult(2003, "")
        } catch (ex: Exception) {
            // A failure after disconnectAsync set isScreenOn counts as a cancellation with code
            // 999, and the flag is cleared so the next failure is judged normally; when
            // isManualAuth and isLoading are both true, nothing is reported.
            if (Settings2.isScreenOn) {
                DebugLog2.log("isUserCancel")
                result = MagicMRSResult(999, "")
                Settings2.isScreenOn = false
            } else if (!Settings2.isManualAuth || !Settings2.isLoading) {
                (CertificateUtils.pendingResult() ?: run {
                    // Used only when CertificateUtils has no pending result; if the exception has
                    // no message, the text becomes "null".
                    DebugLog2.error(ex.stackTraceToString())
                    MagicMRSResult(2001, ex.message.toString())
                }).also { result = it }
            }
        } finally {
            // Skips disconnecting when disconnectAsync already did, calls onResult at most once
            // per call, and clears isManualAuth on every path.
            if (!closed) connection?.disconnect()
            result?.let(onResult)
            result = null
            Settings2.isManualAuth = false
        }
    }

    /**
     * Same request setup as openConnection2, plus the socket factory, and createSslContext also
     * sets this connection's hostname verifier.
     */
    private fun openSecureConnection(): HttpsURLConnection =
        (URL(Settings2.message).openConnection() as HttpsURLConnection).apply {
            sslSocketFactory = createSslContext(this).socketFactory
            requestMethod = "POST"
            setRequestProperty("Connection", "keep-alive")
            setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            setRequestProperty("MagicMRSV2", "MagicMRSV2")
            setRequestProperty("Content-Length", "Packet Body Length")
            connectTimeout = 10_000
        }

    private fun openConnection2(): HttpURLConnection =
        (URL(Settings2.message).openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            setRequestProperty("Connection", "keep-alive")
            setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            setRequestProperty("MagicMRSV2", "MagicMRSV2")
            setRequestProperty("Content-Length", "Packet Body Length")
            connectTimeout = 10_000
        }

    fun createSslContext(connection: HttpsURLConnection): SSLContext {
        // The platform's default host name verification is used.
        val defaultVerifier: HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
        connection.hostnameVerifier = defaultVerifier

        // Passing a null KeyStore makes the factory load the platform's default trusted
        // certificates; first() throws if no X509 manager is returned.
        val defaultTrustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers
            .filterIsInstance<X509TrustManager>()
            .first()

        // Each check is delegated to the default manager, so trust decisions match the platform; a
        // server check failure is logged and rethrown, which aborts the handshake and, when it
        // arrives as SSLHandshakeException, becomes code 2003.
        return SSLContext.getInstance("TLS").apply {
            init(
                null,
                arrayOf<TrustManager>(object : X509TrustManager {
                    override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String?) {
                        defaultTrustManager.checkClientTrusted(chain as Array<X509Certificate>, authType)
                    }

                    // The server's certificate chain is checked by the platform's default trust manager.
                    @Throws(CertificateExpiredException::class, CertificateNotYetValidException::class)
                    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
                        try {
                            defaultTrustManager.checkServerTrusted(chain as Array<X509Certificate>?, authType)
                        } catch (ex: Exception) {
                            DebugLog2.error("\n--SSLException occurred--\n${ex.stackTraceToString()}")
                            throw ex
                        }
                    }

                    override fun getAcceptedIssuers(): Array<out X509Certificate> = defaultTrustManager.acceptedIssuers
                }),
                null,
            )
        }
    }

    /**
     * Runs on its own thread so the caller does not block; isScreenOn is set before disconnecting
     * so sendRequest's catch sees it. If no connection exists yet, connection!! throws and the
     * error is logged, but closed is still set true.
     */
    fun disconnectAsync(screenOn: Boolean) {
        Thread {
            try {
                val conn = connection!!
                Settings2.isScreenOn = screenOn
                conn.disconnect()
            } catch (ex: Exception) {
                DebugLog2.error(ex.stackTraceToString())
            } finally {
                DebugLog2.log("HttpsConnection is Disconnected")
                closed = true
            }
        }.start()
    }
}
