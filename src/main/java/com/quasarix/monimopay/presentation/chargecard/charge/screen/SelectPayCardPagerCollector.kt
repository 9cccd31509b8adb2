/*
 * Receives page numbers from a flow, logs each value, then passes it unchanged to the page-change
 * callback supplied at construction.
 */
package com.quasarix.monimopay.presentation.chargecard.charge.screen

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger

class SelectPayCardPagerCollector(
    private val onPageChanged: (Int) -> Unit,
) : FlowCollector<Int> {
    override suspend fun emit(
        value: Int,
    ) {
        Logger.log(
            null,
            "LaunchedEffect page : $value",
        )
        onPageChanged(value)
    }
}
