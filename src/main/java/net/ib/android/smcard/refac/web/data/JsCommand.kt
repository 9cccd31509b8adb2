/*
 * Carries a function name, an optional callback name and a required JSONObject payload.
 */
package net.ib.android.smcard.refac.web.data

import org.json.JSONObject

class JsCommand(
    val func: String,
    val callback: String = "",
    val data: JSONObject
) : WebCommand()
