/*
 * Pairs a JsCommand callback with AuthJuniorData as a BaseModel.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.AuthJuniorData

class AuthSession(val callback: JsCommand, val juniorData: AuthJuniorData) : BaseModel() {
}
