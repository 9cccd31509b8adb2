package com.quasarix.monimopay.presentation.pay.manager

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LifecycleObserver
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.domain.model.PaymentEntity
import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.monimopay.presentation.base.BaseManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ApcPreferences
import unnamed.Logger
import unnamed.PaymentCoroutineClient
import unnamed.StringDecryptor

class QuasarixPayPayManager(
    val context: Context,
    val paymentUseCase: PaymentCoroutineClient,
    val appCardManager: ApcPreferences
) : BaseManager(), LifecycleObserver {

    fun isRegistered(): Boolean =
        appCardManager.isReady()

    fun processLogin(sesInfCn: String, card: CardItem, ctfMthC: String,
                     paymentEntity: PaymentEntity) {
        repositoryCall {
            val paymentResponse: ApcResponseType =
                paymentUseCase.reqOnlinePaymentLink(
                    sesInfCn, paymentEntity.spacdStlmCNo, card.cdnoId,
                    paymentEntity.paymentDetailInfo.dlngNo,
                    ctfMthC,
                    paymentEntity.paymentDetailInfo.metaTskDvC,
                    paymentEntity.paymentDetailInfo.cnntChnlDvC,
                    paymentEntity.paymentDetailInfo.spacdLgnTskDvC,
                    paymentEntity.paymentDetailInfo.srnId
                )

            if (paymentResponse.success) {
                CoroutineScope(Dispatchers.Main).launch {
                    setProgress(false)
                }
                sendEvent(Complete)
            }
        }
    }

    fun processPayment(
        sesInfCn: String,
        card: CardItem,
        cardBrnC: String,
        ctfMthC: String,
        paymentEntity: PaymentEntity
    ) {
        Logger.log(TAG, "processPayment card $card${cardBrnC}${ctfMthC} paymentEntity $paymentEntity")
        if (checkPaymentCardPossible(card.cdno, cardBrnC)) {
            if (!TextUtils.isDigitsOnly(sesInfCn)) {
                Logger.log(TAG, StringDecryptor.decrypt(1181106672,
                    byteArrayOf(), -1172067038, 2063945307, -234277467, false))
                setProgress(true)
                requestApiPayConfirm(sesInfCn, card, ctfMthC, paymentEntity)
            } else {
                Logger.log(TAG, StringDecryptor.decryptString(-260925883, -1454863747, 725889834, 2086556928,
                    byteArrayOf(), false))
            }
        } else {
            sendEvent(NoService)
        }
    }

    companion object {
        @JvmField
        val TAG: String = QuasarixPayPayManager::class.java.simpleName
    }
}
