package unnamed

import org.json.JSONObject

// The answer forms the bridge actions build from a command; each hands on to ResponseBuilder.
fun JsCommand.fromCommand(data: JSONObject = JSONObject()): JsCommand = ResponseBuilder.build(this, data)

fun JsCommand.build(data: JSONObject): JsCommand = ResponseBuilder.build(this, data)

fun JsCommand.mapResult(data: JSONObject): JsCommand = ResponseBuilder.build(this, data)

// The command as the bridge logs it
fun JsCommand.toLogMessage(): String = toString()

fun JsCommand.describe(): String = toLogMessage()

fun JsCommand.getResultFromJson(data: JSONObject): JsCommand = ResponseBuilder.build(this, data)

fun JsCommand.resolveContext(): JsCommand = fromCommand()
