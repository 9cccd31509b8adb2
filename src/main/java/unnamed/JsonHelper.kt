package unnamed

import android.util.Log
import kotlinx.serialization.json.Json
import okhttp3.Request
import okio.Buffer

// JSON helpers of the network layer: the lenient parser, request bodies as text, logging.
object JsonHelper {

    private const val TAG = "JsonHelper"

    private val parser: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
    }

    @JvmStatic
    fun json(): Json = parser

    @JvmStatic
    fun bodyToString(request: Request): String {
        val body = request.body ?: return ""
        val buffer = Buffer()
        body.writeTo(buffer)
        return buffer.readUtf8()
    }

    @JvmStatic
    fun logJson(data: Any?) {
        Log.d(TAG, data.toString())
    }
}
