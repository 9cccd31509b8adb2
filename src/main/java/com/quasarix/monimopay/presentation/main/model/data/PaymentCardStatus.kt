/*
 * Maps card status codes to display data and offers lookups from a status code string. Each status
 * carries its code, a label string, an optional message string and a badge flag, and only the two
 * normal states hide the badge. The codes are unique, so a lookup yields at most one status, and
 * an unknown or null code yields null.
 */
package com.quasarix.monimopay.presentation.main.model.data

import androidx.annotation.StringRes
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.quasarix.common.model.apc.Card
import com.quasarix.monimopay.presentation.R

// Status of a pay card; code is the card status code of the card data (cardStc).
enum class PaymentCardStatus(
    val code: String,
    @StringRes val resource: Int,
    @StringRes val message: Int? = null,
    val isShowBadge: Boolean = true,
) {
    NORMAL("0", R.string.m_pay_card_status_normal, isShowBadge = false),
    BEFORE_RECEIVE("1", R.string.m_pay_card_status_before_receive),
    EXPIRE("2", R.string.m_pay_card_status_expire, R.string.m_pay_card_status_expire_msg),
    CANCEL("3", R.string.m_pay_card_status_cancel, R.string.m_pay_card_status_cancel_msg),
    LOSS("4", R.string.m_pay_card_status_loss, R.string.m_pay_card_status_loss_msg),
    STOP_TRADE("5", R.string.m_pay_card_status_stop_trade, R.string.m_pay_card_status_stop_trade_msg),
    STOP_USE("6", R.string.m_pay_card_status_stop_use, R.string.m_pay_card_status_stop_use_msg),
    ERROR_EXCEED("7", R.string.m_pay_card_status_error_exceed, R.string.m_pay_card_status_error_exceed_msg),
    ERROR("8", R.string.m_pay_card_status_error_card, R.string.m_pay_card_status_error_unknown_msg),
    THIRD_PARTY_CARD_NORMAL("10", R.string.m_pay_card_status_normal, isShowBadge = false),
    THIRD_PARTY_CARD_BEFORE_RECEIVE("11", R.string.m_pay_card_status_before_receive),
    THIRD_PARTY_CARD_EXPIRE("12", R.string.m_pay_card_status_expire, R.string.m_pay_card_status_expire_msg),
    THIRD_PARTY_PAYMENT_UNAVAILABLE("19", R.string.m_pay_card_status_payment_unavailable, R.string.m_pay_card_status_payment_unavailable_msg),
}

/**
 * This is a linear search over the entries by code. For example, "12" gives
 * THIRD_PARTY_CARD_EXPIRE, while "9" gives null because no entry uses it.
 */
fun String.convertPaymentCardStatus(): PaymentCardStatus? = PaymentCardStatus.entries.find { it.code == this }

/**
 * The distinct JVM name is needed because this function and the extension above would both compile
 * to a static convertPaymentCardStatus taking one String.
 */
@JvmName("convertPaymentCardStatusOf")
fun convertPaymentCardStatus(cardStc: String?): PaymentCardStatus? = cardStc?.convertPaymentCardStatus()

/**
 * The status is read from the card itself rather than converted from a code here.
 */
fun getPaymentCardStatus(card: Card): PaymentCardStatus = card.paymentCardStatus

// A traffic card on a card in one of these states is put on the blacklist.
fun isTrafficCardBLStatus(cardStc: String?): Boolean = when (convertPaymentCardStatus(cardStc)) {
    // Only codes 2 through 6 count. Third-party expiry ("12"), the error states and unknown or
    // null codes all give false.
    PaymentCardStatus.EXPIRE, PaymentCardStatus.CANCEL, PaymentCardStatus.LOSS,
    PaymentCardStatus.STOP_TRADE, PaymentCardStatus.STOP_USE -> true
    else -> false
}

/**
 * Feeds every status to previews in declaration order.
 */
class PaymentCardStatusProvider : PreviewParameterProvider<PaymentCardStatus> {
    override val values: Sequence<PaymentCardStatus> = PaymentCardStatus.entries.asSequence()
}
