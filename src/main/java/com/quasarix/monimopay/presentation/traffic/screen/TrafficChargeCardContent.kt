/*
 * Shows the selected card in a card-picker unit together with the view model's card list, and
 * passes a picked card back to the view model while closing the picker.
 */
package com.quasarix.monimopay.presentation.traffic.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.traffic.screen.unit.TrafficCardSelectUnit
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficChargeViewModel

@Composable
private fun ColumnScope.TrafficChargeCardContent(
    selCard: MutableState<SsCard?>,
    trafficChargeViewModel: TrafficChargeViewModel?,
    isShowSelectCard: MutableState<Boolean>,
) {
    // When selCard holds null the function returns before composing anything, so no picker
    // appears.
    TrafficCardSelectUnit(
        card = selCard.value ?: return,
        list = trafficChargeViewModel?.cardList,
        action = { card ->
            isShowSelectCard.value = false
            if (card != null) trafficChargeViewModel?.setSelCard(selCard = card)
        },
    )
}
