/*
 * Debug helpers that dump an OkHttp request body as text and log a body through Logger, either as
 * indented JSON or as raw text. They also read the screen size from system Resources.
 */
package unnamed

import android.content.res.Resources
import okhttp3.Request
import okio.Buffer
import org.json.JSONObject

/**
 * Writes the body of a rebuilt copy into an Okio buffer and decodes it as UTF-8. A request without
 * a body yields an empty string.
 */
fun Request.dumpRequestBody() : String {
    val buffer = Buffer()
    this.newBuilder().build().apply {
        this.body?.writeTo(buffer)
    }
    return buffer.readUtf8()
}

fun logJsonBody(jsonBody: String, tag: String = STLcnt.STLcoh(-717984675, byteArrayOf(), 1052739067, false)) {
    val matchesFirstPrefix = jsonBody.startsWith(STLcnt.STLcoj(byteArrayOf(-31), -347272996, -1934472355, -1689909518, false))
    val matchesSecondPrefix = jsonBody.startsWith(STLcnt.STLcoi(-1039310230, 1748952164, byteArrayOf(-111), false))
    // Only bodies with one of the two prefixes are pretty-printed as JSON
    if (matchesSecondPrefix || matchesFirstPrefix) {
        try {
            // The tag comparison only picks Logger.log or Logger.logError; both branches parse and
            // indent the body in the same way.
            if (tag == STLcnt.STLcon(byteArrayOf(), 1744787243, -1855773255, -173245640, -1704517109, false)) {
                val jsonObject = JSONObject(jsonBody)
                // Indents four spaces per level. A body that does not parse as a JSON object
                // throws, is caught below and goes to Logger.logThrowable, so the text itself is
                // not logged.
                val logMsg = jsonObject.toString(4)
                Logger.log(tag, logMsg)
            } else {
                val jsonObject = JSONObject(jsonBody)
                val logMsg = jsonObject.toString(4)
                Logger.logError(tag, logMsg)
            }
        } catch (e: Throwable) {
            Logger.logThrowable(e)
        }
    } else {
        Logger.logText(tag, jsonBody)
    }
}

/**
 * Uses system-level Resources, so no Context is needed; the result is the system display width in
 * pixels.
 */
fun getScreenWidth(): Int {
    val displayMetrics = Resources.getSystem().displayMetrics
    return displayMetrics.widthPixels
}

fun getScreenHeight(): Int {
    val displayMetrics = Resources.getSystem().displayMetrics
    return displayMetrics.heightPixels
}
