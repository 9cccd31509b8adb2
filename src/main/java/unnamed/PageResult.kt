/*
 * BridgeError for a command whose web result defaults to FAIL.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.WebResult

class PageResult(val command: JsCommand, val webResult: WebResult = WebResult.FAIL) : BridgeError(command)
