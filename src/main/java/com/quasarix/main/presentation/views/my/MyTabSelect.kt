/*
 * Tap handler that forwards its captured tab to onTabSelect and ignores the tap offset, so each
 * tab needs its own instance.
 */
package com.quasarix.main.presentation.views.my

import androidx.compose.ui.geometry.Offset
import com.quasarix.main.presentation.model.MyTabData

internal class MyTabSelect(
    private val onTabSelect: (tab: MyTabData) -> Unit,
    private val tab: MyTabData,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) = this.select(offset)

    private fun select(offset: Offset) {
        this.onTabSelect(this.tab)
    }
}
