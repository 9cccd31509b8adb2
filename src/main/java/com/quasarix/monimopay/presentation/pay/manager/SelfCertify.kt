package com.quasarix.monimopay.presentation.pay.manager

/**
 * 本人認証へ遷移
 */
object SelfCertify: PayManagerEvent()
