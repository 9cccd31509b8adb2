package net.ib.android.smcard.refac.ui.monimopay.pay.manager

import net.ib.android.smcard.refac.ui.monimopay.auth.cardpassword.data.CardItem

/**
 * 간편결제전용카드 리스트 . filtered cardList(간편결제)
 */
class CardList(val cardList: List<CardItem>) : PayManagerEvent()
