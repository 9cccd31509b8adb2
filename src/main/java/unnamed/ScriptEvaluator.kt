package unnamed

import com.quasarix.web.views.BaseWebViewModel
import org.json.JSONObject

// Runs a script in the page of a web view model (on the main thread), as WebCallHelper does for command answers.
object ScriptEvaluator {
    @JvmStatic
    fun evaluate(model: BaseWebViewModel, script: String) = WebCallHelper.send(model, script)
}

// The call of a page callback with its JSON data, in the form WebCallHelper gives command answers.
fun buildCallbackScript(callback: String, data: JSONObject): String = "$callback(${JSONObject.quote(data.toString())})"
