package unnamed

import org.json.JSONObject

// Builds the answers of bridge commands under the names the native and affiliate actions use; see ResponseBuilder.
object BridgeResults {
    @JvmStatic
    fun of(command: JsCommand): JsCommand = ResponseFactory.withoutData(command)

    @JvmStatic
    fun create(command: JsCommand, data: JSONObject): JsCommand = ResponseBuilder.build(command, data)
}
