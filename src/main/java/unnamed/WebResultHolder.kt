/*
 * Carries an auth context and a web result, defaulting to FAIL_NOT_SUPPORT.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.WebResult

class WebResultHolder(
    val auth: AuthContext,
    val webResult: WebResult = WebResult.FAIL_NOT_SUPPORT
) : BridgeError(auth)
