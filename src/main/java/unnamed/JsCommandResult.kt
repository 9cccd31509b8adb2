/*
 * Pairs a JsCommand with its WebResult, which defaults to FAIL_PARAM when omitted.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.WebResult

class JsCommandResult(
    val command: JsCommand,
    val result: WebResult = WebResult.FAIL_PARAM
) : BaseResult()
