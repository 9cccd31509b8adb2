package net.ib.android.smcard.refac.ui.monimopay.pay.manager

/**
 * 서비스 가능시간이 아닌 경우.
 */
object NoService : PayManagerEvent()
