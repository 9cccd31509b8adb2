package unnamed

import org.json.JSONObject

// Answers of bridge commands under the names the file and device actions use; see ResponseBuilder.
object CommandUtil {
    @JvmStatic
    fun responseOf(command: JsCommand): JsCommand = ResponseFactory.withoutData(command)

    @JvmStatic
    fun responseWithData(command: JsCommand, data: JSONObject): JsCommand = ResponseBuilder.build(command, data)
}
