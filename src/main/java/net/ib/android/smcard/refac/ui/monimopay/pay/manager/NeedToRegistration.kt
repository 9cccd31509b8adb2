package net.ib.android.smcard.refac.ui.monimopay.pay.manager

/**
 * 가입이 되어있지 않을때.
 */
object NeedToRegistration : PayManagerEvent()
