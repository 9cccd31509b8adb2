/*
 * Builds a gift-receive request from a history item and the chosen answer, then sends it through
 * the view model's charge card manager. Most fields are copied straight from the item. The process
 * code comes from the accept flag, the sender card id from the view model's charge card data, and
 * rglrGiftYn from whether rglrGiftDt is blank. The callback resets the next key, returns to the
 * gift box screen, reloads the list and shows a toast chosen by the code in the response.
 */
package com.quasarix.monimopay.presentation.chargecard.giftbox.viewmodel

import com.quasarix.monimopay.data.model.chargecard.APCMMPpymCardGiftRcvSVO
import com.quasarix.monimopay.data.model.chargecard.ChargeCardHistoryItem
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.chargecard.giftbox.model.enums.ChargeCardGiftBoxScreenType
import com.quasarix.monimopay.presentation.chargecard.present.model.enums.PresentProcessType
import unnamed.AppInfoUtil
import unnamed.StringDecoder

/**
 * Sends the accept/decline answer for a received gift, then reloads the gift box and shows the result.
 */
class PresentAnswerRequest(
    private val isAccept: Boolean,
    private val item: ChargeCardHistoryItem,

    private val viewModel: ChargeCardGiftBoxViewModel
) {
    suspend fun request() {

        val code = if (isAccept) PresentProcessType.ACCEPT.code else PresentProcessType.DECLINE.code

        val isRglrGiftDtEmpty = item.rglrGiftDt.trim().isEmpty()

        // A blank or whitespace-only rglrGiftDt picks the first encoded value and anything else
        // picks the second. The result goes into rglrGiftYn, not giftMsg.
        val giftMessage = if (isRglrGiftDtEmpty) {
            StringDecoder.decode(893584270, -466637622, byteArrayOf(9), 1022070844, false)
        } else {
            StringDecoder.decode(1700930282, 1384479427, byteArrayOf(-54), -1709951690, 529267663, false)
        }

        // Falls back to an encoded value when chargeCardData or its cdnoId is null.
        val cardId = viewModel.chargeCardData?.cdnoId
            ?: StringDecoder.decode(-883775153, 1924508545, byteArrayOf(), false)

        val extractPresentAnswerRequestInf = APCMMPpymCardGiftRcvSVO(
            ppymCardAmGiftSn = item.ppymCardAmGiftSn,
            ppymCardGiftProcsTpc = code,
            giftDt = item.giftDt,
            giftT = item.giftT,
            giftRltdCstMngtNo = item.giftRltdCstMngtNo,
            ppymCdnoId = cardId,
            crdAprCdnoId = item.cdnoId,
            ppymCardGiftAm = item.ppymCardGiftAm,
            bnsPUseYn = item.pUseYn,
            giftMsg = item.giftMsg,
            imgInf = with(AppInfoUtil) { item.imgInf.resolveText() },
            rglrGiftYn = giftMessage
        )

        viewModel.chargeCardManager.requestAdpayPresentAnswer(extractPresentAnswerRequestInf) {
            viewModel.initNextKey()
            viewModel.moveScreen(ChargeCardGiftBoxScreenType.CHARGE_CARD_GIFT_BOX)
            viewModel.getGiftList(StringDecoder.decode(-421250689, byteArrayOf(13), 238190677, false))

            // This is matched against the response, not the code that was sent. A null response or
            // any other code gives the same encoded value used as the card id fallback.
            val message = if (it?.ppymCardGiftProcsTpc == PresentProcessType.ACCEPT.code) {
                viewModel.application.getString(R.string.charge_card_gift_toast_received_accept)
            } else if (it?.ppymCardGiftProcsTpc == PresentProcessType.DECLINE.code) {
                viewModel.application.getString(R.string.charge_card_gift_toast_received_reject)
            } else StringDecoder.decode(-883775153, 1924508545, byteArrayOf(), false)
            viewModel.showToast(message)
        }
    }
}
