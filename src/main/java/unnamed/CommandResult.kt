/*
 * Bridge event pairing a JsCommand with its WebResult, which defaults to FAIL_PARSING.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.WebResult

class CommandResult(
    val command: JsCommand,
    val result: WebResult = WebResult.FAIL_PARSING
) : BridgeEvent()
