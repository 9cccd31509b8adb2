package unnamed

import org.json.JSONObject

// Builds the answers of failed or finished bridge commands under the names the native and affiliate actions use; see ResponseBuilder.
object ErrorMessages {
    @JvmStatic
    fun messageOf(command: JsCommand): JsCommand = ResponseFactory.withoutData(command)

    @JvmStatic
    fun forBridge(command: JsCommand): JsCommand = ResponseFactory.withoutData(command)

    @JvmStatic
    fun resultFor(command: JsCommand, data: JSONObject): JsCommand = ResponseBuilder.build(command, data)
}
