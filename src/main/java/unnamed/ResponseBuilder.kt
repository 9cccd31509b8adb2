package unnamed

import org.json.JSONObject

// Builds the answers of bridge commands: the command's callback with the given data.
object ResponseBuilder {
    fun build(command: JsCommand, data: JSONObject): JsCommand = command.copy(data = data)

    fun responseFor(command: JsCommand, data: JSONObject): JsCommand = command.copy(data = data)

    fun pageUrl(command: JsCommand): PageResult = PageResult(command)
}
