/*
 * Event pairing the originating JsCommand with its fingerprint-auth request data.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.OpenFingerprintAuthData

class FingerprintAuthEvent(
    val source: JsCommand,
    val data: OpenFingerprintAuthData
) : BaseModel()
