/*
 * Pairs a JsCommand with its LoginTokenData as one BaseModel value.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.LoginTokenData

internal class LoginTokenAction(
    val host: JsCommand,
    val tokenData: LoginTokenData
) : BaseModel()
