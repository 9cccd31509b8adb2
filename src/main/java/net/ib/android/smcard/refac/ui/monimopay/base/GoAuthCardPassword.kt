package net.ib.android.smcard.refac.ui.monimopay.base

import com.belrelor.appcard.domain.model.PaymentEntity

import net.ib.android.smcard.refac.ui.monimopay.auth.cardpassword.data.CardItem

/**
 * 카드 비밀번호 입력
 */
class GoAuthCardPassword(
    val sesInfCn : String,
    val cardItem : CardItem,
    val ctfMthC : String,
    val entity : PaymentEntity
) : QuasarixPayCommand()
