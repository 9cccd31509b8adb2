package com.quasarix.monimopay.presentation.pay.manager

/**
 * ThirdPartyOnlinePayがEmptyだった場合
 */
object ThirdPartyOnLinePayEmpty: PayManagerEvent()
