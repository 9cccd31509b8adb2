/*
 * Draws one Material3 Tab for each PaymentType entry, in declaration order, and keeps the selected
 * position in a MutableIntState owned by the caller. PaymentTypeContent takes a MutableIntState of
 * the same kind to choose which screen to show.
 */
package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.main.model.enums.PaymentType
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_9095A1

/**
 * Holds no state of its own, so selection survives only as long as the caller keeps the
 * MutableIntState.
 */
internal class PaymentTabsContent(private val paymentIndex: MutableIntState) {

    @Composable
    operator fun invoke() {
        // A tab is selected when its position in values() equals paymentIndex; for example,
        // clicking the second entry stores 1.
        PaymentType.values().forEachIndexed { index, type ->
            Tab(
                modifier = Modifier.height(48.dp),
                selected = index == paymentIndex.intValue,
                // Selecting a tab stores its position as the current payment index
                onClick = remember(index) { { paymentIndex.intValue = index } },
                selectedContentColor = Color_0B0D0F,
                unselectedContentColor = Color_9095A1,
                content = { with(PaymentTypeTitleRenderer(type)) { invoke() } }
            )
        }
    }
}
