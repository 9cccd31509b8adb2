package unnamed

import org.json.JSONObject

// Builds the answers of bridge commands under the names the storage actions use; see ResponseBuilder.
object BridgeJson {
    @JvmStatic
    fun errorFor(command: JsCommand): JsCommand = ResponseFactory.withoutData(command)

    @JvmStatic
    fun dataFor(host: JsCommand, data: JSONObject): JsCommand = ResponseBuilder.build(host, data)
}
