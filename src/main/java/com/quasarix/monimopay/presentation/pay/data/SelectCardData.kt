/*
 * Holds the state of a card selection screen as an immutable data class with decoded default
 * texts. It also maps a list of cards to a charge amount object that keeps one card id for each
 * auto-pay kind.
 */
package com.quasarix.monimopay.presentation.pay.data

import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.common.model.apc.SsCard
import unnamed.StringDecoder

@JvmField
val SelectCardScreenId = StringDecoder.decodeKeysAroundBytes(
    190443389,
    1568821463,
    byteArrayOf(),
    744743022,
    437446607,
    false
)

/**
 * The three text defaults come from identical decode calls, so they start out equal; showSkeleton
 * starts true and both card-list fields start null.
 */
data class SelectCardData(
    val headerTitle: String = StringDecoder.decodeKeysThenBytes(
        -1992984878,
        65161576,
        1028029510,
        byteArrayOf(),
        false
    ),
    val title: String = StringDecoder.decodeKeysThenBytes(
        -1992984878,
        65161576,
        1028029510,
        byteArrayOf(),
        false
    ),
    val btnText: String = StringDecoder.decodeKeysThenBytes(
        -1992984878,
        65161576,
        1028029510,
        byteArrayOf(),
        false
    ),
    val cardList: List<CardItem>? = null,
    val showCardList: Boolean? = null,
    val isOnGoingPayment: Boolean = false,
    val isNeedAuthCard: Boolean = false,
    val isAuth: Boolean = false,
    val showSkeleton: Boolean = true,
    val selectIndex: Int = 0,
    val amount: Int = 0,
)

// Collects the card ids of the auto-pay cards (SC, DP, MoniMoney) into one charge amount object.
fun List<SsCard>.getChargeCardList(): ChrgAmtVo {
    val chrgAmtVo = ChrgAmtVo()
    for (i in indices) {
        val card = get(i)
        // The else-if chain puts each card in at most one slot, checking SC first, then DP, then
        // MoniMoney; a later card of the same kind overwrites the earlier id.
        if (card.isAdPayCardForSC) {
            chrgAmtVo.scCdnoId = card.cdnoId
        } else if (card.isAdPayCardForDP) {
            chrgAmtVo.dpCdnoId = card.cdnoId
        } else if (card.isAdPayCardForMoniMoney) {
            chrgAmtVo.mmCdnoId = card.cdnoId
        }
    }

    // For an empty list the object is returned with no ids assigned.
    return chrgAmtVo
}
