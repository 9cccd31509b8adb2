/*
 * Pairs a JsCommand payload with its GetReturnPrivateSignData as one BaseModel.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.GetReturnPrivateSignData

class SignDataWrapper(
    val payload: JsCommand,
    val signData: GetReturnPrivateSignData,
) : BaseModel()
