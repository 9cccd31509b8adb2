package unnamed

import org.json.JSONObject

// Builds the answers of bridge commands under the names the affiliate actions use; see ResponseBuilder.
object ResponseFactory {
    fun create(command: JsCommand, data: JSONObject): JsCommand = ResponseBuilder.build(command, data)

    fun withData(command: JsCommand, data: JSONObject): JsCommand = ResponseBuilder.build(command, data)

    fun withoutData(command: JsCommand): JsCommand = ResponseBuilder.build(command, JSONObject())
}
