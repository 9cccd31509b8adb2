package unnamed

import org.json.JSONObject

// Builds the answers of bridge commands under the names the storage and affiliate actions use; see ResponseBuilder.
object BridgeMessages {
    @JvmStatic
    fun resultFor(session: JsCommand, data: JSONObject = JSONObject()): JsCommand = ResponseBuilder.build(session, data)

    @JvmStatic
    fun failMessage(command: JsCommand): JsCommand = ResponseFactory.withoutData(command)

    @JvmStatic
    fun buildResponse(command: JsCommand, data: JSONObject): JsCommand = ResponseBuilder.build(command, data)
}
