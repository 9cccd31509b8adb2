package unnamed

import org.json.JSONObject

// Builds the answers of the solution bridge commands; see ResponseBuilder.
object PayloadFactory {
    fun buildCommand(command: JsCommand, data: JSONObject): JsCommand = ResponseBuilder.build(command, data)

    fun buildSource(command: JsCommand): JsCommand = command
}
