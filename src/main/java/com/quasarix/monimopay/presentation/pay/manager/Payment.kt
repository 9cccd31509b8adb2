package com.quasarix.monimopay.presentation.pay.manager

/**
 * 決済へ遷移
 */
object Payment: PayManagerEvent()
