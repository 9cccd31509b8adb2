package unnamed

import org.json.JSONObject

// Builds the answers of bridge commands under the names the download, contact and affiliate actions use; see ResponseBuilder.
object CommandBuilder {
    @JvmStatic
    fun buildCommand(command: JsCommand): JsCommand = ResponseFactory.withoutData(command)

    @JvmStatic
    fun buildContactResult(command: JsCommand, contact: JSONObject): JsCommand = ResponseBuilder.build(command, contact)

    @JvmStatic
    fun build(command: JsCommand?, data: JSONObject): JsCommand = ResponseBuilder.build(requireNotNull(command), data)
}
