/*
 * Listener contract delivering either a parsed JSONObject or an integer status code.
 */
package unnamed

import org.json.JSONObject

interface ResponseCallback {
    fun onResponse(response: JSONObject)
    fun onStatusCode(statusCode: Int)
}
