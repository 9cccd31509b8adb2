/*
 * Turns an item-based content-type function into an index-based one, for a grid that asks by
 * position.
 */
package com.quasarix.monimopay.presentation.chargecard.refund.screen.unit

import com.quasarix.monimopay.presentation.chargecard.refund.model.data.RefundableFinancialItem

class BankListContentType(
    private val contentType: (RefundableFinancialItem?) -> Any?,
    private val items: List<RefundableFinancialItem?>
) : (Int) -> Any? {
    /**
     * An index outside items throws, and a null entry reaches contentType as null.
     */
    override fun invoke(index: Int): Any? =
        contentType(items[index])
}
