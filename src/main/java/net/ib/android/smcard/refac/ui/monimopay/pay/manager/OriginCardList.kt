package net.ib.android.smcard.refac.ui.monimopay.pay.manager

import com.belrelor.appcard.data.model.Card

/**
 * 모든 회원 정보의 카드 리스트
 */
class OriginCardList(val cardList: List<Card>) : PayManagerEvent()
