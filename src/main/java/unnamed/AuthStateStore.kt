/*
 * Contract for authentication session state: read-only flags the login flow checks, a mutable user
 * id, and calls that store a session token, clear the session and set a nullable conversion
 * policy.
 */
package unnamed

import com.quasarix.common.model.account.ForcedConversionPolicyData
import com.quasarix.common.model.enums.LoginAgeType

interface AuthStateStore {

    fun setForcedConversionPolicy(data: ForcedConversionPolicyData?)

    val isVerified: Boolean


    fun hasPendingStep(step: String): Boolean


    val loginAgeType: LoginAgeType


    val isConversionRequired: Boolean


    val isPolicyAccepted: Boolean


    var userId: String?


    val isAdult: Boolean


    fun setSessionToken(token: String)


    fun clearSession()
}
