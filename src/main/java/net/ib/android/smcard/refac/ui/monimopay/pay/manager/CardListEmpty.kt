package net.ib.android.smcard.refac.ui.monimopay.pay.manager

/**
 * 간편결제 전용카드리스트가 0개일때.
 */
object CardListEmpty : PayManagerEvent()
