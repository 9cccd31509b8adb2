package com.quasarix.web.bridge.quasarix.actions

import com.quasarix.web.bridge.BridgeActivity
import com.quasarix.web.domain.module.bridge.quasarix.SignDigitalData
import com.quasarix.web.domain.module.bridge.quasarix.SignDigitalResult

// Once the PIN is confirmed, the text is signed with the Quasarix certificate's private key.
internal fun BridgeActivity.signDigital(data: SignDigitalData): SignDigitalResult =
    SignDigitalResult(signData = privateXSignManager.signData(data.elsgOtxtCn))
