package unnamed

import org.json.JSONObject

// The answer of a bridge command with its data, under the name the share action uses; see ResponseBuilder.
object ResponseWrapper {
    @JvmStatic
    fun wrap(command: JsCommand, data: JSONObject): JsCommand = ResponseBuilder.build(command, data)
}
