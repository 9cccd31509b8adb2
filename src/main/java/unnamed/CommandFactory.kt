package unnamed

import org.json.JSONObject

// Builds the answers of bridge commands under the names the auth and native actions use; see ResponseBuilder.
object CommandFactory {
    @JvmStatic
    fun create(command: JsCommand): JsCommand = ResponseFactory.withoutData(command)

    @JvmStatic
    fun createWithData(command: JsCommand, data: JSONObject): JsCommand = ResponseBuilder.build(command, data)

    @JvmStatic
    fun createCommand(command: JsCommand, data: JSONObject): JsCommand = ResponseBuilder.build(command, data)
}
