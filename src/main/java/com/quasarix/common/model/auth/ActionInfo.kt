package com.quasarix.common.model.auth

import org.json.JSONObject
import unnamed.CallRouter
import unnamed.StringDecoder

class ActionInfo(webActionJson: JSONObject) {
    private var actionJson = webActionJson

    // Resolves the action payload from the JSON through the call router; an empty object when nothing is found.
    val actionData: JSONObject get() =
        CallRouter.route(
            actionJson,
            CallRouter.jsonObjectLookupId,
            arrayOf<Any?>(StringDecoder.decodeThreeIntsBytes(233476664, -1743715994, 1593437091, byteArrayOf(), false))
        ) as JSONObject? ?: JSONObject()
}
