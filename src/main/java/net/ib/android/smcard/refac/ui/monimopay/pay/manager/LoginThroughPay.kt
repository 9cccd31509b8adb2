package net.ib.android.smcard.refac.ui.monimopay.pay.manager

/**
 * 간편결제를 통한 로그인이 필요한 경우.
 */
object LoginThroughPay : PayManagerEvent()
