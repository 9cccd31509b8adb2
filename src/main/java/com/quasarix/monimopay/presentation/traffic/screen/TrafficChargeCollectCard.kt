/*
 * Called like a function, it stores each non-null card into the shared selected-card state; a null
 * leaves the previous card in place.
 */
package com.quasarix.monimopay.presentation.traffic.screen

import androidx.compose.runtime.MutableState
import com.quasarix.common.model.apc.SsCard

class TrafficChargeCollectCard(
    private val selCard: MutableState<SsCard?>
) {

    suspend operator fun invoke(card: SsCard?) {
        if (card != null) selCard.value = card
    }
}
