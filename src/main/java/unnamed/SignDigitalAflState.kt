package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.SignDigitalAflCompactData

class SignDigitalAflState(
    val view: AuthContext,
    val data: SignDigitalAflCompactData
) : BridgeState()
