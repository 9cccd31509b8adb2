package com.quasarix.monimopay.presentation.main.model.manager

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.Card
import com.quasarix.common.model.apc.HvCard
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.main.model.enums.CodeType
import com.quasarix.monimopay.presentation.main.model.enums.ErrorData
import unnamed.Logger
import unnamed.PaymentResultData
import unnamed.StringDecoder

private suspend fun BarcodeManager.observeCardResult(it: Unit) {
    Logger.debug(BarcodeManager.TAG, StringDecoder.decodeWithSeed(1860076419, byteArrayOf(), 1557895540, false))

    val sourceCard = _card ?: run {
        closeBarcode()
        sendError(
            ErrorData(
            message = StringDecoder.decode(byteArrayOf(), 535875584, -1341379396, false),
            code = StringDecoder.decode(byteArrayOf(), -1683021996, -841391453, false),
        )
        )
        return
    }
    val paymentData = barcodeDataCache.data ?: run {
        closeBarcode()
        sendError(
            ErrorData(
                message = StringDecoder.decodeWithKeys(-692311922, 620380203, 1431886678, byteArrayOf(), 2029001723, false),
                code = StringDecoder.decode(byteArrayOf(), -1683021996, -841391453, false)
            )
        )
        return
    }
    val result = when (sourceCard) {
        is SsCard -> {

            barcodeUseCase.requestPaymentResult(
                cdnoId = sourceCard.cdnoId,
                otcNumber = paymentData.otcNumberValue,
                otcIssueDateTime = paymentData.otcIssueDateTime,
                startDate = paymentData.approvalResultInquiryStartDate,
                endDate = paymentData.approvalResultInquiryEndDate,
                oacoCvC = codeType.value == CodeType.BARCODE

            ).also {
                Logger.info(BarcodeManager.TAG, "requestPaymentResult: ${sourceCard.cdnoId}")
            }
        }

        is HvCard -> {
            Logger.info(BarcodeManager.TAG, "requestThirdPartyPaymentResult: ${sourceCard.cdnoId}")
            barcodeUseCase.requestThirdPartyPaymentResult(
                oacdCdcoDvC = sourceCard.oacdCdcoDvC,
                oacdCnfmCardId = sourceCard.oacdCnfmCardId,
                otcNumber =  paymentData.otcNumberValue,
                otcIssueDateTime = paymentData.otcIssueDateTime,
                dealingId = paymentData.oacdDealingId,
            )
        }

        else -> return
    }
    handleResult(sourceCard, result)
}

private suspend fun BarcodeManager.handleResult(sourceCard: Card, result: ApcResponseType<PaymentResultData>) {
    result.data?.let {
        Logger.debug(BarcodeManager.TAG, "Check Result :" +it.oacoMsgGenrIzaCd + " / " +it)
        if(it.oacoMsgGenrIzaCd == StringDecoder.decodeWithMask(115190966, byteArrayOf(), 1002487762, -544610610, false)) {

            completeBarcode(it)
        }
    }

    val error = result.apcFailure
    if (error != null) {

        Logger.error(BarcodeManager.TAG, "Check Result :" +error.msgCode + " / " +error)


        if (!error.msgCode.isNullOrEmpty()) {
            lastSession = StringDecoder.decode(byteArrayOf(), -1683021996, -841391453, false)
            closeBarcode()
            refreshStatus(sourceCard)
            sendError(error)
        }
    }
}
