package com.quasarix.web.domain.module.bridge.quasarix

import unnamed.BridgeError

/**
 * 브리지 실패 상태(BridgeError)를 담는 예외
 */
class BridgeFailException(
    val bridgeError: BridgeError
) : Exception()
