package com.quasarix.monimopay.presentation.chargecard.utils

import android.content.Context
import com.quasarix.monimopay.data.model.chargecard.ChargeCardHistoryItem
import com.quasarix.monimopay.presentation.R
import unnamed.STLcnt

/**
 * Texts of a charge-card use-list entry (ChargeCardUseListDetailScreen, its one caller).
 * The entry kinds are the itgIzDvC codes that the detail screen tells apart (approval, charge,
 * refund). Payment method and approval status have no texts of their own, so those show the
 * server's values as they come.
 */
object ChargeCardUsageUtils {

    private fun isApproval(itgIzDvC: String) = itgIzDvC == STLcnt.STLcoj(byteArrayOf(), 65507247, 788499675, 1372857495, false)
    private fun isCharge(itgIzDvC: String) = itgIzDvC == STLcnt.STLcom(-1351631886, -213445668, -2028147021, byteArrayOf(), false)
    private fun isRefund(itgIzDvC: String) = itgIzDvC == STLcnt.STLcor(752676951, -1343043051, 1209263275, 1332818983, byteArrayOf(), false)

    /** Title of the amount block: the entry's own name (merchant, sender ...) or else its kind. */
    fun getUsageAmountInfoTitleText(context: Context, itgIzDvC: String, dvC: String, itgIzNm: String): String =
        itgIzNm.ifBlank { getAmountTypeText(context, itgIzDvC) }

    /** Kind of amount: used (approval), charged or refunded. */
    fun getAmountTypeText(context: Context, itgIzDvC: String): String = when {
        isCharge(itgIzDvC) -> context.getString(R.string.charge_card_total_charged_amount)
        isRefund(itgIzDvC) -> context.getString(R.string.charge_card_total_refund_amount)
        isApproval(itgIzDvC) -> context.getString(R.string.charge_card_total_used_amount)
        else -> ""
    }

    /** Title of the detail block below the amount. */
    fun getDetailUsageInfoTitleText(context: Context, itgIzDvC: String): String = when {
        isCharge(itgIzDvC) -> context.getString(R.string.charge_card_charge)
        isRefund(itgIzDvC) -> context.getString(R.string.charge_card_refund)
        else -> context.getString(R.string.charge_card_item_label_payment_method)
    }

    /** Installment months (istmMcn) as the server gives them. */
    fun getPaymentMethodText(context: Context, istmMcn: String): String = istmMcn

    /** Approval-cancelled flag (aprCanYn) as the server gives it. */
    fun getApprovalStatusText(context: Context, aprCanYn: String): String = aprCanYn

    fun getDetailChargeInfoLabel(context: Context, dvC: String): String =
        context.getString(R.string.charge_card_item_label_payment_method)

    fun getDetailChargeInfoValue(item: ChargeCardHistoryItem): String = item.displayCardName.ifBlank { item.itgIzNm }

    fun getDetailRefundInfoLabel(context: Context, dvC: String): String =
        context.getString(R.string.charge_card_item_label_payment_method)

    fun getDetailRefundInfoValue(item: ChargeCardHistoryItem): String = item.displayCardName.ifBlank { item.itgIzNm }
}
