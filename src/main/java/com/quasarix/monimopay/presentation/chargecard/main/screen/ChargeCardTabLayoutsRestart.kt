/*
 * Stores every argument of one ChargeCardTabLayouts call so Compose can invoke it again with a
 * fresh Composer and changed-flags Int. invoke wraps that call in a composable lambda and runs it
 * with p1 and p2.
 */
package com.quasarix.monimopay.presentation.chargecard.main.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.quasarix.monimopay.data.model.chargecard.ChargeCardHistoryItem
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardData
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardMainActions
import com.quasarix.monimopay.presentation.chargecard.main.model.data.UsageHistoryFilterStatesData
import com.quasarix.monimopay.presentation.chargecard.main.model.enums.ChargeCardMainTab

class ChargeCardTabLayoutsRestart(
    val list: List<*>,
    val tab: ChargeCardMainTab,
    val firstText: String,
    val secondText: String,
    val firstCardData: ChargeCardData,
    val secondCardData: ChargeCardData,
    val secondList: List<*>,
    val thirdList: List<*>,
    val filterStates: UsageHistoryFilterStatesData,
    val actions: ChargeCardMainActions,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * These casts are unchecked: list must hold ChargeCardMainTab items, and secondList and
     * thirdList must hold ChargeCardHistoryItem items, or a ClassCastException appears only when
     * an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        (@Composable { ChargeCardTabLayouts(list as List<ChargeCardMainTab>, tab, firstText, secondText, firstCardData, secondCardData, secondList as List<ChargeCardHistoryItem>, thirdList as List<ChargeCardHistoryItem>,
            filterStates, actions) } as (Composer, Int) -> Unit)(p1, p2)
    }
}
