package com.quasarix.monimopay.presentation.pay.manager

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.domain.model.PaymentEntity
import com.quasarix.monimopay.presentation.base.BaseManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ApcCardManager
import unnamed.Logger
import unnamed.PaymentUseCase

internal class QuasarixPayPayManager(
    @JvmField val context: Context,
    @JvmField val paymentCardManager: ApcCardManager,
    @JvmField val paymentUseCase: PaymentUseCase
) :
    BaseManager<PayViewState>(), LifecycleObserver {

    /**
     * 제 3자 페이코드 정보 요청
     */
    fun requestThirdPartyPayCodeInfo(
        payCode: String,
        kbcdOnlStlmCSn: String,
        kbcdOnlStlmCtfDrmNo: String,
        kbcdOnlStlmCtfAkSn: String,
        oacdCdcoDvc: String,
        stlmTpc: String
    ) {
        // the pay code is a payment credential, so its value is not logged
        Logger.i(msg = "requestThirdPartyPayCodeInfo payCode : ***")

        repositoryCall {
            with(paymentUseCase.reqThirdPartyPaymentInfo(payCode, kbcdOnlStlmCSn, kbcdOnlStlmCtfDrmNo, kbcdOnlStlmCtfAkSn, oacdCdcoDvc, stlmTpc)) {
                val failure = apcFailure
                if (failure != null) {
                    sendError(failure)
                } else {
                    val entity = data as? PaymentEntity
                    if (entity != null) {
                        sendEvent(
                            PayCodeInfo(entity)
                        )

                        dispatchBusiness(entity)
                    }
                }
            }
        }
    }

    suspend fun syncPaymentCard(fncPdC: String, cards: List<SsCard>) {
        Logger.i(msg = "syncPaymentCard fncPdC: $fncPdC Cards: ${cards.size}")
        if (cards.isEmpty()) {
            paymentCardManager.fetchCardsWithDefaults(
                onFailure = { apcFailure ->
                    CoroutineScope(Dispatchers.Default).launch {
                        sendError(apcFailure)
                    }
                },
                onSuccess = { data ->
                    Logger.d(msg = "syncPaymentCard: ${data.size}")
                    processList(data, fncPdC)
                }
            )
        } else processList(cards, fncPdC)
    }

    companion object
}
