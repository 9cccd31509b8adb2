package net.ib.android.smcard.refac.ui.monimopay.pay.manager

/**
 * 결제 화면으로.
 */
object Payment : PayManagerEvent()
