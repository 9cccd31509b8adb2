package com.quasarix.monimopay.presentation.main.feature.manage

import com.quasarix.common.model.apc.HvCard
import com.quasarix.monimopay.data.model.management.CmnPrpList
import com.quasarix.monimopay.presentation.main.model.data.PaymentCardStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.Logger
import unnamed.StringDecoder

class QuasarixPayManageViewModel{

    private suspend fun getThirdPartyCardStatusList(
        viewModelScope: CoroutineScope,
        list: List<HvCard>,
        onResult: (List<HvCard>) -> Unit,
        offLinePayList: List<CmnPrpList>,
    ) {
        val hvCardStatusList = list.map { hvCard ->
            // the first three characters of the task classification code identify the card company
            val offLinePaymentCardState = offLinePayList.firstOrNull { state ->
                state.oacdTskLclsfC.take(3) == hvCard.oacdCdcoDvC
            }
            Logger.logMessage(
                message = "PaymentCardSelectContentUnit paymentCardState : ${offLinePaymentCardState?.oacdTskPrpCn} ${hvCard.oacdCdcoDvC}"
            )
            viewModelScope.async {
                val cardStatus = suspendCoroutine<String> {
                    if (offLinePaymentCardState?.oacdTskPrpCn == StringDecoder.decode(-797448064, byteArrayOf(-8), -2052359573, false)) {
                        it.resume(PaymentCardStatus.THIRD_PARTY_PAYMENT_UNAVAILABLE.code)
                    } else {
                        reqThirdPartyAppCardStatus( hvCard.oacdCdcoDvC, hvCard.oacdCnfmCardId) { oacdCardStc ->
                            Logger.log(TAG, "getThirdPartyCardStatusList oacdCardStc = $oacdCardStc")
                            it.resume(oacdCardStc)
                        }
                    }
                }
                hvCard.copy(oacdCardStc = cardStatus)
            }
        }
        showProgress(false)
        Logger.log(TAG, "getThirdPartyCardStatusList details ${hvCardStatusList.size}")
        onResult(hvCardStatusList.awaitAll())
    }
}
