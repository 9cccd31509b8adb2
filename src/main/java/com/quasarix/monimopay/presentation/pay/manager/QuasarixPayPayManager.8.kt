package com.quasarix.monimopay.presentation.pay.manager

import androidx.lifecycle.LifecycleObserver
import com.quasarix.common.model.apc.Card
import com.quasarix.monimopay.domain.model.PaymentEntity
import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.monimopay.presentation.base.BaseManager
import com.quasarix.monimopay.presentation.main.model.data.PaymentCardStatus
import com.quasarix.monimopay.presentation.main.model.data.convertPaymentCardStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppInfoUtil
import unnamed.ImageCompressor
import unnamed.Logger
import unnamed.StringDecoder

class QuasarixPayPayManager : BaseManager(), LifecycleObserver {

    // Third party payment
    fun processThidPartyPayment(card: CardItem, paymentEntity: PaymentEntity, stlmTpc: String) {

        CoroutineScope(Dispatchers.IO).launch {
            // The confirmation result is not checked; Complete is sent either way.
            confirmThirdPartyOnlinePayment(
                card.oacdCdcoDvC,
                paymentEntity.paymentDetailInfo.stlmC,
                paymentEntity.paymentDetailInfo.dlngNo,
                card.cdnoId,
                stlmTpc,
                paymentEntity.kbcdOnlStlmCSn,
                paymentEntity.kbcdOnlStlmCtfDrmNo,
                paymentEntity.kbcdOnlStlmCtfAkSn
            )
            sendEvent(Complete)
        }
    }

    fun processThirdPartyCardList(cardList: List<Card>) {

        Logger.d(msg = "processThirdPartyCardList cardList: ${cardList.size}")

        if (cardList.isEmpty())  {
            sendEvent(CardListEmpty)
        } else {
            val itemList = cardList.map {
                CardItem(
                    it.displayCardName,
                    it.cdno,
                    it.cdnoId,
                    it.cardCateName + ' ' + it.getCardLastField(),
                    StringDecoder.decode(341291078, -2146223521, ByteArray(0), 605172818, false),
                    ImageCompressor.normalizeUrl(AppInfoUtil.normalizeServerEnvironment(it.mblImgUrl)),
                    it.cardStc?.convertPaymentCardStatus() ?: PaymentCardStatus.THIRD_PARTY_CARD_NORMAL,
                    isAllPay = it.isAdPayCardForAll,
                    oacdCdcoDvC = it.oacdCdcoDvC
                )
            }

            sendEvent(ThirdPartyCardList(itemList))
        }
    }
}
