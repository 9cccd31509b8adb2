package unnamed

import org.json.JSONObject

// The bridge command an auth step answers; builds the command's results and fails with it.
class AuthContext(val command: JsCommand) : BridgeError(command) {

    fun toResult(data: JSONObject): JsCommand = command.copy(data = data)

    fun toEmptyResult(): JsCommand = command.copy(data = JSONObject())
}
