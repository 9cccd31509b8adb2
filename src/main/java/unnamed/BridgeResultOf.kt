package unnamed

import org.json.JSONObject

// The answer forms the screen commands hand back to their page callback.
fun failureOf(command: JsCommand): JsCommand = command.fromCommand()

fun resultOf(command: JsCommand, data: JSONObject): JsCommand = command.build(data)

// The name a native target is matched by in a command's data.
fun targetNameOf(target: Enum<*>): String = target.name

fun empty(command: JsCommand): JsCommand = failureOf(command)
