/*
 * Web terms event carrying the result JSON, which may be null.
 */
package net.ib.android.smcard.activity.web.data

import org.json.JSONObject

class SendResult(val result: JSONObject?) : WebTermsEvent()
