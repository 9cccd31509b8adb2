/*
 * Receives JSON strings from WebView JavaScript and turns each one into a JsCommand for the
 * callback given to the constructor. Every call is first forwarded, together with a decoded
 * string, to CallDispatcher, and only then parsed. Malformed JSON is logged and the callback is
 * skipped.
 */
package com.quasarix.web.bridge.quasarix

import android.webkit.JavascriptInterface

import com.quasarix.web.bridge.BaseBridge

import org.json.JSONException
import org.json.JSONObject

import unnamed.CallDispatcher
import unnamed.JsCommand
import unnamed.Logger
import unnamed.StringDecoder

class QuasarixBridge constructor(val jsCallBack: (JsCommand) -> Unit) : BaseBridge(
    StringDecoder.decode(byteArrayOf(), -1540275031, -2036204553, false)
) {
    /**
     * This is callable from page JavaScript, and the WebView invokes it on a background thread
     * rather than the UI thread.
     */
    @JavascriptInterface
    fun callMessage(jsonData: String) {
        val call = StringDecoder.decode(-1203736605, 1739949493, byteArrayOf(), 814131075, -1780317223, false)
        val callId = CallDispatcher.CALL_MESSAGE_ID
        // Size and slot order of the forwarded arguments are decided at runtime
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decode(-1365207617, byteArrayOf(), 1496440351, -1586429834, -556856303, false).toInt() <= 1) 1 else 2
        )
        args[if (StringDecoder.decode(1281900371, -690697160, 1050490557, byteArrayOf(-108), false).toInt() > 1) 1 else 0] = jsonData
        // If both index tests pick the same slot, call overwrites jsonData there.
        args[if (StringDecoder.decode(byteArrayOf(), 947102822, 168313236, -193211506, -913498573, false).toInt() > 0) 1 else 0] = call
        // This runs before parsing, so it also happens for malformed JSON.
        CallDispatcher.dispatch(null, callId, args)
        try {
            val json = JSONObject(jsonData)
            StringDecoder.decode(1281900371, -690697160, 1050490557, byteArrayOf(-108), false).toInt()
            Logger.log(message = "[QuasarixBridge] call >> $json")
            // optString gives an empty string when the key is missing.
            val id = json.optString(StringDecoder.decode(byteArrayOf(), 1595076052, -1727583195, -362643672, 2131603178, false))
            val name = json.optString(StringDecoder.decode(749819276, 1268061608, byteArrayOf(), -235481391, false))
            // A missing or non-object value becomes an empty JSONObject, so JsCommand never gets
            // null params.
            val params = json.optJSONObject(
                StringDecoder.decode(1278958605, byteArrayOf(), -1795267766, 758782028, -1081095846, false)
            ) ?: JSONObject()
            val obj = JsCommand(id, name, params)
            jsCallBack.invoke(obj)
        } catch (e: JSONException) {
            // The callback is not invoked here.
            Logger.logException(e)
        }
    }
}
