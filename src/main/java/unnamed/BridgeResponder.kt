package unnamed

import com.quasarix.web.views.BaseWebViewModel

// Sends a bridge command's answer to the web page; see WebCallHelper.
object BridgeResponder {
    @JvmStatic
    fun respond(model: BaseWebViewModel, data: Any?) = WebCallHelper.respond(model, data)
}
