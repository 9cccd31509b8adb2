/*
 * Reads a request body as UTF-8 text and logs strings, indented when they parse as a JSON object.
 */
package net.ib.android.smcard.refac.network.api

import okhttp3.Request
import okio.Buffer
import org.json.JSONObject
import timber.log.Timber

fun Request.getBodyAsString(): String? {
    val req = this.newBuilder().build()
    val buffer = Buffer()
    req.body?.writeTo(buffer)
    return buffer.readUtf8()
}

fun String.printJsonLog() {
    if( startsWith("") or startsWith("")) {
        try {
            val jsonObject = JSONObject(this)
            Timber.d(jsonObject.toString(4))
        } catch (e: Throwable) {
            Timber.d(this)
        }
    } else Timber.d(this)
}
