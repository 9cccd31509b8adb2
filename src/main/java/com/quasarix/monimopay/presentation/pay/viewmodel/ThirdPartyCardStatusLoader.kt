/*
 * Resolves the status of a third-party HvCard by comparing its company code prefix with the view
 * model's cardCompanyId. On a mismatch, the card is returned with oacdCardStc set to a decoded
 * status string and registrationUseCase is not called. On a match, updateThirdPartyAppCardStatus
 * is called, and the status it reports is copied onto the card. PaymentCardStatus.ERROR.code is
 * used when the response has no data or no status. The input hvCard is not modified; each path
 * returns a copy.
 */
package com.quasarix.monimopay.presentation.pay.viewmodel

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.HvCard
import com.quasarix.monimopay.data.model.management.SAPCMM1205S01Resp
import com.quasarix.monimopay.presentation.main.model.data.PaymentCardStatus
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.StringDecoder

/**
 * 실제 데이터 처리 비즈니스 로직
 */
internal class ThirdPartyCardStatusLoader(
    private val hvCard: HvCard,
    private val model: QuasarixPayPayViewModel
) {
    suspend operator fun invoke(): HvCard {
        val cardCompanyCode = hvCard.oacdCdcoDvC
        // prefixLength is 3 or 2 depending on the decoded value, unlike the 4-or-3 choice in
        // FilteredCardCompanyListLoader.
        val prefixLength = if (StringDecoder.decodeString(1509884996, 1090123578, byteArrayOf(-45), false).toInt() > 2) 3 else 2
        // The array has two or three slots, and any slot not filled below stays null but is still
        // passed to the dispatcher.
        val takeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeString(-246456606, 1990437116, byteArrayOf(73), false).toInt() > 3) 3 else 2)
        takeArgs[if (StringDecoder.decodeString(878849176, byteArrayOf(55), 566797256, -1260991548, false).toInt() > 1) 1 else 0] = cardCompanyCode
        takeArgs[if (StringDecoder.decodeString(-745832260, 1481151364, 1414211832, 254713561, byteArrayOf(80), false).toInt() > 0) 1 else 0] = prefixLength
        // The cast throws if the dispatcher returns null or a non-String value.
        val cardCompanyPrefix = CallDispatcher3.dispatch(null, CallDispatcher3.TAKE, *takeArgs) as String
        val cardCompanyId = model.cardCompanyId
        val compareArgs = arrayOfNulls<Any>(if (StringDecoder.decodeString(-246456606, 1990437116, byteArrayOf(73), false).toInt() > 3) 3 else 2)
        compareArgs[if (StringDecoder.decodeString(878849176, byteArrayOf(55), 566797256, -1260991548, false).toInt() > 1) 1 else 0] = cardCompanyPrefix
        compareArgs[if (StringDecoder.decodeString(-745832260, 1481151364, 1414211832, 254713561, byteArrayOf(80), false).toInt() > 0) 1 else 0] = cardCompanyId
        // The dispatch must return a Boolean; only a true result leads to the use-case call.
        if (!(CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, *compareArgs) as Boolean)) {
            return hvCard.copy(oacdCardStc = StringDecoder.decodeString(1253207756, -1275873954, ByteArray(0), 949892364, false))
        } else {
            val registrationUseCase = model.registrationUseCase
            val companyCode = hvCard.oacdCdcoDvC
            val confirmCardId = hvCard.oacdCnfmCardId
            val result = registrationUseCase.updateThirdPartyAppCardStatus(companyCode, confirmCardId)
            // A null data field is allowed and leads to the ERROR fallback; non-null data of
            // another type makes the cast throw.
            val response = (result as ApcResponseType<*>).data as SAPCMM1205S01Resp?
            var status: String? = null
            if (response != null) {
                status = response.oacdCardStc
            }

            // For example, a response whose oacdCardStc is null yields the same ERROR code as a
            // missing response.
            return hvCard.copy(oacdCardStc = status ?: PaymentCardStatus.ERROR.code)
        }
    }
}
