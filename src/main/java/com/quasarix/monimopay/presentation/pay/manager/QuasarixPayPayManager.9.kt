package com.quasarix.monimopay.presentation.pay.manager

import androidx.lifecycle.LifecycleObserver
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.domain.model.PaymentEntity
import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.monimopay.presentation.base.BaseManager
import com.quasarix.monimopay.presentation.pay.enums.PaymentTaskCode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.PaymentCoroutineClient
import unnamed.StringDecoder

class QuasarixPayPayManager(
    @JvmField val paymentUseCase: PaymentCoroutineClient
) : BaseManager(),
    LifecycleObserver {

    fun requestApiPayConfirm(
        sesInfCn: String,
        card: CardItem,
        ctfMthC: String,
        paymentEntity: PaymentEntity
    ) {
        if (unnamed.CallDispatcher2.dispatch(null, unnamed.CallDispatcher2.CERT_CHECK, arrayOf(paymentEntity.paymentDetailInfo.spacdLgnTskDvC, PaymentTaskCode.CERT.code)) as Boolean) {
            confirmVerification(
                sesInfCn = sesInfCn,
                spacdStlmCNo = paymentEntity.spacdStlmCNo,
                cdnoId = card.cdnoId,
                dlngNo = paymentEntity.paymentDetailInfo.dlngNo,
                ctfMthC = ctfMthC,
                metaTskDvC = paymentEntity.paymentDetailInfo.metaTskDvC,
                cnntChnlDvC = paymentEntity.paymentDetailInfo.cnntChnlDvC,
                spacdLgnTskDvC = paymentEntity.paymentDetailInfo.spacdLgnTskDvC,
                srnId = paymentEntity.paymentDetailInfo.srnId
            )
        } else {
            (unnamed.CallDispatcher2.dispatch(null, unnamed.CallDispatcher2.SCOPE_FACTORY, arrayOf(unnamed.CallDispatcher2.dispatch(null, unnamed.CallDispatcher2.DISPATCHER_FACTORY, arrayOf()) as CoroutineDispatcher)) as CoroutineScope).launch {
                val response = confirmPayment(
                    sesInfCn = sesInfCn,
                    cdnoId = card.cdnoId,
                    ctfMthC = ctfMthC,
                    spacdOnlHamStlmCtfTpc = paymentEntity.spacdOnlHamStlmCtfTpc,
                    dlngNo = paymentEntity.paymentDetailInfo.dlngNo,
                    spacdStlmCNo = paymentEntity.spacdStlmCNo,
                    logTag = StringDecoder.decodeString(2101811450, byteArrayOf(), -1991916738, false))

                checkPaymentConfirmResult(card.cdnoId,
                    paymentEntity)
            }
        }
    }

    fun requestPayCodeInfo(payCode: String, fncPdC: String) {
        unnamed.Logger.log(message = "requestPayCodeInfo payCode : $payCode")

        repositoryCall {
            val payCodeResponse: ApcResponse<*> =
                paymentUseCase.reqPaymentInfo(payCode = payCode, fncPdC = fncPdC)
            payCodeResponse.apcFailure?.apply {
                sendError(this)
            } ?: run {
                (payCodeResponse.data as? PaymentEntity)?.let {
                    sendEvent(PayCodeInfo(it))
                    dispatchBusiness(it)
                }
            }
        }
    }


}
