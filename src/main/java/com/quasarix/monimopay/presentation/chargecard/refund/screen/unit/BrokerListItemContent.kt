/*
 * Draws one grid cell by index. It takes the item at that position, shows it with FinancialItem,
 * and passes the same item to onItemClick when it is clicked.
 */
package com.quasarix.monimopay.presentation.chargecard.refund.screen.unit

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.quasarix.monimopay.presentation.chargecard.refund.model.data.RefundableFinancialItem

class BrokerListItemContent(
    private val items: List<RefundableFinancialItem>,
    private val onItemClick: (RefundableFinancialItem) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        // The index must lie within items, or the lookup throws.
        val item = items[index]
        FinancialItem(item) {
            onItemClick(item)
        }
    }
}
