package shared

import android.app.Activity
import java.net.HttpURLConnection
import java.net.URL
import timber.log.Timber

/**
 * The old screens' JSON requests to the card server: posts [body] to [url] off the main thread and hands
 * (success, response text) to [callback] on the main thread, unless the screen has finished.
 */
object XHttpService {
    private const val TIMEOUT = 20000

    /** [option]: the old callers pass true; what it switched is not known, so it changes nothing. */
    @JvmStatic
    fun request(activity: Activity, url: String, body: String, option: Boolean, callback: (Boolean, String?) -> Unit) {
        Thread {
            var ok = false
            var text: String? = null
            var connection: HttpURLConnection? = null
            try {
                connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = TIMEOUT
                connection.readTimeout = TIMEOUT
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
                connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
                ok = connection.responseCode in 200..299
                text = (if (ok) connection.inputStream else connection.errorStream)
                    ?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }
            } catch (e: Exception) {
                Timber.e(e)
            } finally {
                connection?.disconnect()
            }
            activity.runOnUiThread {
                if (!activity.isFinishing) callback(ok, text)
            }
        }.start()
    }
}
