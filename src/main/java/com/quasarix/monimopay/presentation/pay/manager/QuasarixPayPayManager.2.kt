package com.quasarix.monimopay.presentation.pay.manager

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.domain.model.PaymentEntity
import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.monimopay.presentation.base.BaseManager
import com.quasarix.monimopay.presentation.main.model.data.PaymentCardStatus
import com.quasarix.monimopay.presentation.main.model.data.convertPaymentCardStatus
import com.quasarix.monimopay.presentation.pay.data.getChargeCardList
import com.quasarix.monimopay.presentation.pay.enums.PaymentTaskCode
import com.quasarix.util.android.ImgUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppInfoUtil
import unnamed.StringDecoder
import unnamed.Logger
import unnamed.SettingsStore
import unnamed.PaymentAuthRepository

class QuasarixPayPayManager(
    @JvmField val context: Context,
    @JvmField val paymentUseCase: PaymentAuthRepository,
    @JvmField val appCardManager: SettingsStore
) : BaseManager(), LifecycleObserver {
    companion object {
        @JvmField
        val TAG: String = this::class.java.simpleName
    }

    private fun confirmVerification(
        sesInfCn: String,
        spacdStlmCNo: String,
        cdnoId: String,
        dlngNo: String,
        ctfMthC: String,
        metaTskDvC: String,
        cnntChnlDvC: String,
        spacdLgnTskDvC: String,
        srnId: String
    ) {
        repositoryCall {
            val result = paymentUseCase.reqAuthOnlinePaymentInfo(
                sesInfCn,
                spacdStlmCNo,
                cdnoId,
                dlngNo,
                ctfMthC,
                metaTskDvC,
                cnntChnlDvC,
                spacdLgnTskDvC,
                srnId
            )

            if (result.success) {
                CoroutineScope(Dispatchers.Main).launch {
                    notifyVerificationResult(this@QuasarixPayPayManager)
                }
                sendEvent(Complete)
            }
        }
    }

    private fun dispatchBusiness(paymentEntity: PaymentEntity) {
        Logger.log(
            tag = TAG,
            message = "dispatchBusiness ${paymentEntity.paymentDetailInfo.spacdLgnTskDvC}"
        )

        if (appCardManager.isReady() == false && paymentEntity.paymentDetailInfo.spacdLgnTskDvC != PaymentTaskCode.LOGIN.code) {
            sendEvent(NeedToRegistration)
            return
        }

        val event = when (PaymentTaskCode.fromCode(paymentEntity.paymentDetailInfo.spacdLgnTskDvC)) {
            PaymentTaskCode.LOGIN -> LoginThroughPay
            PaymentTaskCode.SELF_CERTIFY -> SelfCertify
            else -> Payment
        }

        sendEvent(event)
    }

    private fun processList(cardList: List<SsCard>, fncPdC: String) {
        Logger.log(message = "processList cardList: ${cardList.size}$fncPdC")

        if (cardList.isEmpty()) {
            sendEvent(CardListEmpty)
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            checkChargeCardBalance(cardList.getChargeCardList())
        }

        // Keep only the cards whose product code is among the requested codes
        val filterProductCodeCardList = if (fncPdC.isEmpty()) cardList
        else {
            val codes = fncPdC.split(
                StringDecoder.decodeFourKeys(297227649, -1621158018, -1166034136, byteArrayOf(-24), -1334486517, false)
            )

            if (codes.isEmpty()) cardList
            else cardList.filter { ssCard -> codes.contains(ssCard.fncPdC) }
        }

        sendEvent(OriginCardList(filterProductCodeCardList))

        val cardUIItemList = filterProductCodeCardList.map { ssCard ->
            CardItem(
                displayCardName = ssCard.displayCardName,
                cdno = ssCard.cdno,
                cdnoId = ssCard.cdnoId,
                cardName = "${ssCard.cardCateName} ${ssCard.getCardLastField()}",
                cardCateName = StringDecoder.decodeThreeKeys(341291078, -2146223521, ByteArray(0), 605172818, false),
                cardMblImgUrl = ImgUtils.getImgUrl(AppInfoUtil.resolveText(ssCard.cardMblImgUrl)),
                cardStc = convertPaymentCardStatus(ssCard.cardStc) ?: PaymentCardStatus.NORMAL,
                isCredit = ssCard.isCredit,
                isAdPayCardForMoniMoney = ssCard.isAdPayCardForMoniMoney,
                isAdPayCardForAll = ssCard.isAdPayCardForAll,
                bgdAlncPdC = ssCard.bgdAlncPdC
            )
        }

        sendEvent(CardList(cardUIItemList))
    }
}
